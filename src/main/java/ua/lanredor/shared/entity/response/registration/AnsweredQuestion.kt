/*
 * Links a Question to the answer text given for it and an optional attached file.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY

data class AnsweredQuestion(
  val questionEntity: Question = Question(),
  val answer: String = String.EMPTY,
  val answerFile: ByteArray? = null
)
