/*
 * Lets DiffUtil match reviews across list versions: a review whose reviewId persists keeps its
 * place, and equals decides whether its row is rebound.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import androidx.recyclerview.widget.DiffUtil
import ua.lanredor.entity.response.review.ReviewItem

/**
 * Reviews are the same item when their ids match; a changed field (helpful marks, text) redraws it.
 */
object ReviewItemComparator : DiffUtil.ItemCallback<ReviewItem>() {
    override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem) = oldItem.reviewId == newItem.reviewId

    override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem) = oldItem == newItem
}
