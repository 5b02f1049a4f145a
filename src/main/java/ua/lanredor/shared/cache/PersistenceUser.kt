/*
 * Holds one user's profile as an immutable record; only userId is required, and every other field
 * is nullable, so an absent value reads as null rather than as a default.
 */
package ua.lanredor.shared.cache

/**
 * Equality compares all fields, so two records with the same userId are unequal if any field
 * differs. The notification flags are nullable Booleans, so callers must treat null separately
 * from false.
 */
data class PersistenceUser(
    val userId: String,
    val photo: String?,
    val userName: String?,
    val description: String?,
    val fullName: String?,
    val email: String?,
    val website: String?,
    val phoneNumber: String?,
    val isPersonalDataPrivate: Boolean?,
    val followers: Long?,
    val followerOf: Long?,
    val verified: Boolean?,
    val membershipStartDate: Long?,
    val shouldSendEventCreatedNotification: Boolean?,
    val shouldSendEventAttendeesNotification: Boolean?,
    val shouldSendUserFollowedNotification: Boolean?,
    val shouldSendEventStartingNotification: Boolean?,
    val shouldSendEventChangedNotification: Boolean?,
    val shouldSendScheduleChangedNotification: Boolean?,
    val shouldSendUserDailyAgendaNotification: Boolean?,
    val shouldSendEmailNewsletters: Boolean?,
    val positionId: String?,
)
