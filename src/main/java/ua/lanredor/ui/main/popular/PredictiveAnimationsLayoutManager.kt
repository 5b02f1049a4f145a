/*
 * Returning true from supportsPredictiveItemAnimations lets RecyclerView run a pre-layout pass, so
 * the item animator knows where appearing and disappearing rows start and end.
 */
package ua.lanredor.ui.main.popular

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that always asks for predictive item animations, so interest changes and paged
 * inserts animate from where the rows were.
 */
class PredictiveAnimationsLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = true
}
