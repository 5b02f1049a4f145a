/*
 * Declares a bodiless class with no members, parameters or supertype.
 */
package ua.lanredor.ui.main.profile.plannedevents

class PlannedEventsFragment
