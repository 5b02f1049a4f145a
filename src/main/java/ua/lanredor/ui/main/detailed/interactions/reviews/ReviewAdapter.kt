/*
 * Binds pages of reviews from a paging source into list rows that show the author, date, star
 * rating and review text. The constructor fixes the line limit, the full-text mode and the
 * callbacks, and onBindViewHolder hands them to each holder's bindReview, which runs the
 * user-name, date, rating and description steps in turn. The description text is set first and
 * then reworked in a one-shot pre-draw callback, because the line count it relies on exists only
 * after layout. A tap on the row, the text or the more link sends the review id to
 * reviewDetailsBtnClicked.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ua.lanredor.R
import ua.lanredor.databinding.RecyclerReviewItemBinding
import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.substringOrNull
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.linkify

class ReviewAdapter(
    diffCallback: DiffUtil.ItemCallback<ReviewItem>,
    private val reviewNoticeLinesLimit: Int,
    private val displayFullReview: Boolean,
    private val helpfulButtonsAvailable: Boolean,
    private val reviewDetailsBtnClicked: (String) -> Unit,
    private val addReviewAsHelpfulBtnClicked: (String) -> Unit,
    private val removeReviewAsHelpfulBtnClicked: (String) -> Unit,
    private val addReviewAsNotHelpfulBtnClicked: (String) -> Unit,
    private val removeReviewAsNotHelpfulBtnClicked: (String) -> Unit,
    private val updateReviewBtnClicked: (String) -> Unit
) : PagingDataAdapter<ReviewItem, ReviewAdapter.ReviewViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = RecyclerReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // getItem returns null for paging placeholders that have not loaded yet, and such holders
        // are left unbound.
        getItem(position)?.let { review ->
            holder.bindReview(
                review,
                reviewNoticeLinesLimit,
                displayFullReview,
                helpfulButtonsAvailable,
                reviewDetailsBtnClicked,
                addReviewAsHelpfulBtnClicked,
                removeReviewAsHelpfulBtnClicked,
                addReviewAsNotHelpfulBtnClicked,
                removeReviewAsNotHelpfulBtnClicked,
                updateReviewBtnClicked
            )
        }
    }

    inner class ReviewViewHolder(private val binding: RecyclerReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindReview(
            review: ReviewItem,
            reviewNoticeLinesLimit: Int,
            displayFullReview: Boolean,
            helpfulButtonsAvailable: Boolean,
            reviewDetailsBtnClicked: (String) -> Unit,
            addReviewAsHelpfulBtnClicked: (String) -> Unit,
            removeReviewAsHelpfulBtnClicked: (String) -> Unit,
            addReviewAsNotHelpfulBtnClicked: (String) -> Unit,
            removeReviewAsNotHelpfulBtnClicked: (String) -> Unit,
            updateReviewBtnClicked: (String) -> Unit
        ) {
            // Set again on every bind so that a reused holder reports the id of its current
            // review.
            binding.root.setOnClickListener {
                reviewDetailsBtnClicked.invoke(review.reviewId)
            }
            setUpUserName(review)
            setUpDate(review)
            setUpRating(review)
            setUpDescription(review, reviewNoticeLinesLimit, displayFullReview)
        }

        private fun setUpUserName(review: ReviewItem) {
            // The elvis applies only to the else branch: a non-empty name on a non-anonymous
            // review is shown, and any other case gets the anonymous-user string.
            binding.tvUser.text = if (review.userName.isNotEmpty() && !review.anonymous) review.userName else null
                ?: binding.tvUser.resources.getString(R.string.anonymous_user)
        }

        private fun setUpRating(review: ReviewItem) {
            // Any exception thrown while setting the rating is caught and dropped, so the bind
            // carries on.
            kotlin.runCatching {
                binding.rbRating.rating = review.rating
            }
        }

        private fun setUpDate(review: ReviewItem) {
            binding.tvDate.text = DateFormats.timeHintDateFormat.format(Date(review.addTime))
        }

        private fun setUpDescription(review: ReviewItem, reviewNoticeLinesLimit: Int, displayFullReview: Boolean) {
            // An empty notice hides the text view and skips the truncation pass entirely.
            if (review.notice.isNotEmpty()) {
                binding.tvNotice.isVisible = true
                checkDescriptionLengthLimit(review, reviewNoticeLinesLimit, displayFullReview)
            } else {
                binding.tvNotice.isVisible = false
            }
        }

        private fun checkDescriptionLengthLimit(review: ReviewItem, reviewNoticeLinesLimit: Int, displayFullReview: Boolean) {
            // The text is kept only for the current user's review or in full mode; otherwise
            // notice is empty, so other users' reviews in compact mode show only the ellipsis and
            // the more link.
            val notice = review.notice?.run {
                if (review.currentUserReview || displayFullReview) this else return@run null
            } ?: String.EMPTY

            binding.tvNotice.text = notice

            binding.tvNotice.setOnClickListener {
                onDescriptionClick(it, review)
            }

            // Runs once, just before the next draw, when lineCount and layout reflect the text set
            // above. Read earlier, they would not.
            OneShotPreDrawListener.add(binding.tvNotice) {
                if (!displayFullReview) {
                    bindDescriptionMoreBtn(review, notice, reviewNoticeLinesLimit)
                } else {
                    // Full mode raises the limit to the measured line count so that no line is
                    // cut.
                    binding.tvNotice.maxLines = binding.tvNotice.lineCount
                    binding.tvNotice.text = notice
                }

                // Applied last, to whichever text the branch above left in the view.
                binding.tvNotice.linkify()
            }
        }

        private fun bindDescriptionMoreBtn(review: ReviewItem, notice: String, reviewNoticeLinesLimit: Int) {
            // The more link is added when the current user's text exceeds the line limit, or for
            // any review that is not the current user's.
            if (binding.tvNotice.lineCount > reviewNoticeLinesLimit || !review.currentUserReview) {
                val lineEnd =
                    binding.tvNotice.layout.getLineVisibleEnd(if (!review.currentUserReview) binding.tvNotice.lineCount - 1 else reviewNoticeLinesLimit - 1)

                binding.tvNotice.maxLines = if (!review.currentUserReview) binding.tvNotice.lineCount else reviewNoticeLinesLimit

                val more = binding.tvNotice.resources.getString(R.string.more)
                val more2 = " $more"

                // The cut point is lineEnd - more2.length - 3, leaving room for the three dots and
                // the link. For example, with lineEnd 120 and a five-character more2, the text is
                // cut at 112.
                if (notice.length >= lineEnd - more2.length - 3 || !review.currentUserReview) {
                    // Only the user's own text is cut, falling back to the whole notice if
                    // substringOrNull gives null; other reviews use notice unchanged.
                    val truncatedText = (if (review.currentUserReview) notice else null)
                        ?.substringOrNull(0, lineEnd - more2.length - 3)
                        ?: notice
                    val moreBtnSpannableString = SpannableString("$truncatedText...$more")

                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        @SuppressLint("NewApi")
                        override fun onClick(widget: View) {
                            reviewDetailsBtnClicked.invoke(review.reviewId)
                        }

                        @SuppressLint("ResourceAsColor")
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            // Styles only the span's text, with a medium font, the dark primary
                            // color and an underline.
                            ds.typeface = ResourcesCompat.getFont(binding.tvNotice.context, R.font.montserrat_medium)
                            ds.color = ContextCompat.getColor(binding.tvNotice.context, R.color.colorPrimaryDark)
                            ds.isUnderlineText = true
                        }
                    }

                    val start = moreBtnSpannableString.indexOf(more)
                    val end = moreBtnSpannableString.indexOf(more)

                    // The span runs from the first index of the more word to that index plus its
                    // length.
                    moreBtnSpannableString.setSpan(clickableSpan, start, end + more.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val latestMoreBtnSpannableString = moreBtnSpannableString

                    binding.tvNotice.text = latestMoreBtnSpannableString
                    return
                }
            }
            // Reached when no link is needed, for example when the user's own text fits within the
            // limit; the full text is then shown at its measured height.
            binding.tvNotice.maxLines = binding.tvNotice.lineCount
            binding.tvNotice.text = notice
        }

        private fun onDescriptionClick(it: View, review: ReviewItem) {
            reviewDetailsBtnClicked.invoke(review.reviewId)
        }
    }
}
