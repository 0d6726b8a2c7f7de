/*
 * Binds next-step offers to list rows that show a title and content and forward taps to a
 * listener. The adapter holds the data and the listener, and each bind passes both to the view
 * holder, which sets the row's click handler and texts.
 */
package com.prisalin.presentation.main.nextSteps.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.nextSteps.NextStepElement
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter

class RvNextStepsOffersAdapter : BaseRvAdapter<RvNextStepsOffersAdapter.NextStepOfferViewHolder>() {
    var data: List<NextStepElement>? = null
    var onNextStepOfferClickListener: ((NextStepElement) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextStepOfferViewHolder =
            NextStepOfferViewHolder(inflate(R.layout.lt_next_step_offer, parent))

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: NextStepOfferViewHolder, position: Int) {
        // getItemCount is 0 while data is null, so this runs only after data has been set.
        holder.bindView(data!![position], onNextStepOfferClickListener)
    }

    class NextStepOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(nextStepElement: NextStepElement, onNextStepOfferClickListener: ((NextStepElement) -> Unit)?) {
            // The handler is replaced on every bind, so a recycled row reports the element it
            // currently shows; a null listener makes taps do nothing.
            itemView.setOnClickListener {
                onNextStepOfferClickListener?.invoke(nextStepElement)
            }
            itemView.findViewById<TextView>(R.id.tvTitle).text = nextStepElement.title
            itemView.findViewById<TextView>(R.id.tvContent).text = nextStepElement.content
        }

    }

}
