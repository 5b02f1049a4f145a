/*
 * Implements the user remote repository in two styles. The suspend methods switch to
 * Dispatchers.IO, wait for a Retrofit call and return an Either. A successful body is turned into
 * a domain type by one of the injected mapper functions. A failed HTTP response goes to an
 * operation-specific error extension, and anything thrown becomes Failure.GeneralError. The launch
 * methods instead enqueue one-time WorkManager requests whose input Data keys the matching workers
 * read later. No mutable state is kept here; apart from launchUserUpdatingWorker overwriting its
 * argument's userName, each call depends only on its arguments and the injected collaborators.
 */
package ua.lanredor.data.repository.remote

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.squareup.moshi.JsonAdapter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import timber.log.Timber
import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.api.BlinkLoginApi
import ua.lanredor.data.entity.request.users.UserUpdatingModel
import ua.lanredor.data.entity.response.numbers.SavedNumberModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.data.utils.errorEmailChangeResponse
import ua.lanredor.data.utils.errorFollowResponse
import ua.lanredor.data.utils.errorNumberVerificationResponse
import ua.lanredor.data.utils.errorPasswordChangeResponse
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.errorUserUploadingResponse
import ua.lanredor.data.utils.errorVerificationConfirmationResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.data.workers.ComplaintWorker
import ua.lanredor.data.workers.FollowChangeWorker
import ua.lanredor.data.workers.UserUpdatingWorker
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.UsersRemoteRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.enums.NotificationType
import ua.lanredor.domain.utils.enums.ReportType

/**
 * Model-to-domain and domain-to-model conversions are injected as plain function values rather
 * than called directly, so each method only calls the API and applies the mapper it was given.
 * blinkLoginApi serves only the privacy policy and terms texts, and blinkApi serves everything
 * else. application is needed only to obtain the WorkManager instance.
 */
class UsersRemoteRepositoryImpl @Inject constructor(private val blinkApi: BlinkApi,
												    private val blinkLoginApi: BlinkLoginApi,
													private val application: Context,
													private val moshiUserUpdatingAdapter: JsonAdapter<UserNotificationUpdating>,
													private val usersPaginatedDto: (data: PaginatedContentModel<UserModel>) ->
													PaginatedContent<User>,
													private val userDto: (data: UserModel) -> User,
													private val userUpdatingDto: (userUpdating: UserUpdating) ->
													UserUpdatingModel,
													private val userNotificationsUpdatingDomainDto:
													(userNotifications: UserUpdating) -> UserNotificationUpdating,
													private val userNotificationsUpdatingDataDto:
													(userNotifications: UserNotificationUpdating) ->
													UserUpdatingModel) : UsersRemoteRepository {

	/**
	 * Returns Right(true) only when the HTTP status is 2xx; the response body is ignored in that
	 * case. Any other status is handed to errorPasswordChangeResponse, which decides which Failure
	 * the caller sees.
	 */
	override suspend fun changePassword(oldPassword: String, newPassword: String):
			Either<Failure, Boolean> = withContext(Dispatchers.IO) {
		// awaitResponse suspends until the call completes and throws on transport failures, so the
		// try covers network errors while the isSuccessful check covers HTTP error codes.
		try {
			val response = blinkApi.changePassword(oldPassword, newPassword).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorPasswordChangeResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "changePassword: $e")
			// Because the catch takes Throwable, every exception ends here instead of propagating.
			// A throwable without a message yields a GeneralError carrying String.EMPTY, never
			// null.
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Same shape as changePassword: a 2xx status gives true, and error statuses are interpreted by
	 * errorEmailChangeResponse.
	 */
	override suspend fun changeUserEmail(email: String): Either<Failure, Boolean> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.changeEmail(email).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorEmailChangeResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "changeUserEmail: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Performs the follow immediately and reports the outcome to the caller, unlike
	 * launchUserFollowWorker, which only schedules it and returns nothing.
	 */
	override suspend fun followUser(userId: String): Either<Failure, Boolean> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.addFollow(userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorFollowResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "followUser: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Schedules the user report in the background and returns as soon as it is enqueued, with no
	 * result to the caller. The worker receives three input keys: TYPE from
	 * ReportType.USER_REPORT, REPORTED_ID and COMPLAINT_CAUSE. keepResultsForAtLeast(1 second)
	 * lets WorkManager prune the finished work record soon after it ends.
	 */
	override fun launchComplaintWorker(reportedId: String, cause: String) {
		WorkManager.getInstance(application)
			.beginWith(OneTimeWorkRequest.Builder(ComplaintWorker::class.java)
							   .addTag("COMPLAINT_WORKER")
							   .setInputData(Data.Builder()
												 .putInt("TYPE", ReportType.USER_REPORT.getType())
												 .putString("REPORTED_ID", reportedId)
												 .putString("COMPLAINT_CAUSE", cause)
												 .build())
							   .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
							   .build())
			.enqueue()
	}

	/**
	 * Follow and unfollow requests share the FOLLOW_WORKER tag and the FollowChangeWorker class.
	 * Only the FOLLOW_ACTION integer distinguishes them, here ADD_FOLLOW.type, so the worker must
	 * branch on that key.
	 */
	override fun launchUserFollowWorker(userId: String) {
		WorkManager.getInstance(application)
			.beginWith(OneTimeWorkRequest.Builder(FollowChangeWorker::class.java)
							   .addTag("FOLLOW_WORKER")
							   .setInputData(Data.Builder()
												 .putString("FOLLOW_ID", userId)
												 .putInt("FOLLOW_ACTION",
														 FollowChangeWorker.Companion.FollowAction.ADD_FOLLOW.type)
												 .build())
							   .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
							   .build())
			.enqueue()
	}

	/**
	 * Mirror of launchUserFollowWorker; the only difference is that FOLLOW_ACTION carries
	 * REMOVE_FOLLOW.type.
	 */
	override fun launchUserUnfollowWorker(userId: String) {
		WorkManager.getInstance(application)
			.beginWith(OneTimeWorkRequest.Builder(FollowChangeWorker::class.java)
							   .addTag("FOLLOW_WORKER")
							   .setInputData(Data.Builder()
												 .putString("FOLLOW_ID", userId)
												 .putInt("FOLLOW_ACTION",
														 FollowChangeWorker.Companion.FollowAction.REMOVE_FOLLOW.type)
												 .build())
							   .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
							   .build())
			.enqueue()
	}

	/**
	 * Serializes the update to JSON for the worker instead of calling updateUser directly. The
	 * caller gets no result, and the notification type travels as an integer beside the JSON.
	 */
	override fun launchUserUpdatingWorker(userUpdating: UserUpdating,
										  notificationType: NotificationType,
										  currentUsername: String) {
		// Overwrites the caller's object in place before mapping, so the serialized payload always
		// names currentUsername whatever userName held before. The caller sees this change after
		// the call returns.
		userUpdating.userName = currentUsername
		// WorkManager Data holds only primitives, strings and their arrays. The domain object is
		// therefore first mapped to UserNotificationUpdating and then turned into a JSON string by
		// the Moshi adapter under CURRENT_USER.
		WorkManager.getInstance(application)
			.beginWith(OneTimeWorkRequest.Builder(UserUpdatingWorker::class.java)
							   .addTag("USER_UPDATING_WORKER")
							   .setInputData(Data.Builder()
												 .putString(
													 "CURRENT_USER",
													 moshiUserUpdatingAdapter.toJson(
														 userNotificationsUpdatingDomainDto(userUpdating)))
												 .putInt("NOTIFICATION_TYPE",
														 notificationType.getType())
												 .build())
							   .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
							   .build())
			.enqueue()
	}

	/**
	 * On success, the paginated attendee model is converted to PaginatedContent<User> through
	 * usersPaginatedDto. Failures use the generic errorResponse rather than an operation-specific
	 * one.
	 */
	override suspend fun loadEventAttendees(page: Int, limit: Int, eventId: String):
			Either<Failure, PaginatedContent<User>> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadEventAttendees(page, limit, eventId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(usersPaginatedDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadEventAttendees: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Uses blinkLoginApi rather than blinkApi and passes a possibly null language through
	 * unchanged. The successful body is returned as the String itself, with no mapper.
	 */
	override suspend fun loadPrivacyPolicy(language : String?): Either<Failure, String> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkLoginApi.loadPrivacyPolicy(language).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(response.successResponse())
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadPrivacyPolicy: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Same flow as loadPrivacyPolicy against the terms-of-use endpoint of blinkLoginApi.
	 */
	override suspend fun loadTermsOfUse(language : String?): Either<Failure, String> = withContext(Dispatchers.IO) {
		try {
			val response = blinkLoginApi.loadTermsOfUse(language).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(response.successResponse())
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadTermsOfUse: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * page, limit and the nullable userId are passed straight to the API; this method neither
	 * checks nor defaults them.
	 */
	override suspend fun loadUserFellowFollowers(page: Int, limit: Int, userId: String?):
			Either<Failure, PaginatedContent<User>> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadFellowFollowers(page, limit, userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(usersPaginatedDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadUserFellowFollowers: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Identical to loadUserFellowFollowers apart from calling the followers endpoint.
	 */
	override suspend fun loadUserFollowers(page: Int, limit: Int, userId: String?):
			Either<Failure, PaginatedContent<User>> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadFollowers(page, limit, userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(usersPaginatedDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadUserFollowers: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Identical to loadUserFollowers apart from calling the followings endpoint.
	 */
	override suspend fun loadUserFollowings(page: Int, limit: Int, userId: String?):
			Either<Failure, PaginatedContent<User>> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadFollowings(page, limit, userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(usersPaginatedDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadUserFollowings: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * The nullable userId is forwarded as is. On success, the single UserModel goes through
	 * userDto instead of the paginated mapper.
	 */
	override suspend fun loadUsersProfile(userId: String?): Either<Failure, User> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadUsersProfile(userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(userDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadUsersProfile: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * The search query string reaches the API unmodified, including when it is empty.
	 */
	override suspend fun loadUsersSearch(page: Int, limit: Int, query: String):
			Either<Failure, PaginatedContent<User>> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.loadUsersSearch(page, limit, query).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(usersPaginatedDto(response.successResponse()))
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "loadUsersSearch: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Synchronous counterpart of launchComplaintWorker: the report is sent now, and a 2xx status
	 * gives true.
	 */
	override suspend fun sendUserReport(reportedId: String, cause: String): Either<Failure, Boolean> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.sendUserReport(reportedId, cause).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "sendUserReport: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Returns only the number field of the saved-number body, not the whole model.
	 */
	override suspend fun submitVerificationCode(code: String): Either<Failure, String> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.confirmNumberVerification(code).awaitResponse()
			if (response.isSuccessful) {
				// The cast sits inside the try, so a body of another type raises a
				// ClassCastException. That exception is turned into GeneralError rather than
				// crashing the coroutine.
				Either.Right((response.successResponse() as SavedNumberModel).number)
			} else {
				Either.Left(response.errorVerificationConfirmationResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "submitVerificationCode: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Synchronous counterpart of launchUserUnfollowWorker, sharing errorFollowResponse with
	 * followUser for non-2xx statuses.
	 */
	override suspend fun unfollowUser(userId: String): Either<Failure, Boolean> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.removeFollow(userId).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorFollowResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "unfollowUser: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Sends the token string as given; a 2xx status gives true and the body is not read.
	 */
	override suspend fun uploadCurrentUserFCMToken(token: String): Either<Failure, Boolean> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.uploadFCMToken(token).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "uploadCurrentUserFCMToken: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Sends only the username and the device language through the same updateUser endpoint used
	 * for full profile updates.
	 */
	override suspend fun uploadCurrentUserLocale(currentUsername: String):
			Either<Failure, Boolean> = withContext(Dispatchers.IO) {
		try {
			// toLanguageTag gives a BCP 47 tag, so a default locale of US English is sent as
			// "en-US". Because the default locale is read at call time, a later locale change
			// needs another call.
			val language = Locale.getDefault().toLanguageTag()
			// Positional constructor arguments: currentUsername first and the language tag second;
			// no other profile fields are set here.
			val updatingModel = UserUpdatingModel(currentUsername, language)
			val response = blinkApi.updateUser(updatingModel).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorUserUploadingResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "uploadCurrentUserLocale: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * The domain update is converted with userUpdatingDto before sending. The server's updated
	 * user is mapped back through userDto, so the caller gets the profile as the server stored it.
	 */
	override suspend fun uploadUpdatedUserProfile(userUpdating: UserUpdating):
			Either<Failure, User> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.updateUser(userUpdatingDto(userUpdating)).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(userDto(response.successResponse()))
			} else {
				Either.Left(response.errorUserUploadingResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "uploadUpdatedUserProfile: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Uses the same updateUser endpoint as uploadUpdatedUserProfile but builds the request with
	 * userNotificationsUpdatingDataDto. This is how the JSON payload that launchUserUpdatingWorker
	 * creates can be sent once it is deserialized again.
	 */
	override suspend fun uploadUpdatedUserProfileNotifications(notificationUpdating: UserNotificationUpdating):
			Either<Failure, User> = withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.updateUser(userNotificationsUpdatingDataDto(notificationUpdating)).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(userDto(response.successResponse()))
			} else {
				Either.Left(response.errorUserUploadingResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "uploadUpdatedUserProfile: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}

	/**
	 * Returns true once the server accepts the number with a 2xx status. Non-2xx statuses are read
	 * by errorNumberVerificationResponse, which is separate from the error mapping for the
	 * confirmation step in submitVerificationCode.
	 */
	override suspend fun verifyPhoneNumber(phoneNumber: String): Either<Failure, Boolean> =
		withContext(Dispatchers.IO) {
		try {
			val response = blinkApi.verifyNumber(phoneNumber).awaitResponse()
			if (response.isSuccessful) {
				Either.Right(true)
			} else {
				Either.Left(response.errorNumberVerificationResponse())
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			Timber.e(e, "verifyPhoneNumber: $e")
			Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
		}
	}
}
