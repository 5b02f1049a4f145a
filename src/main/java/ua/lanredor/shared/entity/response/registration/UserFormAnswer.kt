/*
 * Pairs one question with its answer; both default to no-argument instances.
 */
package ua.lanredor.shared.entity.response.registration

data class UserFormAnswer(val question: Question = Question(), val answer: Answer = Answer())
