/*
 * Draws a horizontal row of numbered step markers. setSteps swaps in a new list and redraws every
 * item. Each item is styled as done, current or upcoming. All items but the last get an equal
 * fixed width carved from the screen width, joined by a divider. The last item wraps its content
 * and has no divider.
 */
package ru.obvirio.app.accountmenu.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.HorizontalStepsRvItemBinding

/**
 * spacingDp is the total horizontal space, in dp, taken off the screen width before it is shared
 * among the non-last items.
 */
class StepsAdapter(private val spacingDp: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var steps = mutableListOf<StepWrapper>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StepHolder(
            HorizontalStepsRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = steps.size

    /**
     * Only StepHolder items are bound; any other holder is left unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StepHolder -> {
                val stepWrapper = steps[position]
                // Holds both the last index and the width divisor. With 4 steps it is 3; on a
                // 1080px screen with spacingDp 32 at density 3, (1080 - 96) / 3 gives 328px for
                // each of the first three items.
                val size = steps.size - 1
                val context = holder.itemView.context
                val widthPx = context.resources.displayMetrics.widthPixels
                // A step that is both completed and current gets the completed style, because that
                // branch is checked first.
                when {
                    // A done step hides its number and colours its divider green, linking it to
                    // the next step.
                    stepWrapper.isChecked -> {
                        holder.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_checked))
                        holder.binding.subtitleText.hide()
                        holder.binding.dividerView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                    }

                    stepWrapper.isCurrent -> {
                        holder.binding.iconImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.step_current
                            )
                        )
                        holder.binding.subtitleText.show()
                        holder.binding.subtitleText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.binding.dividerView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black30p
                            )
                        )
                    }

                    else -> {
                        holder.binding.iconImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.step_unchecked
                            )
                        )
                        holder.binding.subtitleText.show()
                        holder.binding.subtitleText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.textBlack
                            )
                        )
                        holder.binding.dividerView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black30p
                            )
                        )
                    }
                }
                // With a single step, the only position equals size 0, so the division never runs
                // with a zero divisor.
                if (holder.bindingAdapterPosition != size) {
                    holder.binding.contentLayout.layoutParams.width =
                        (widthPx - (spacingDp * context.resources.displayMetrics.density).toInt())/ size
                    holder.binding.dividerView.show()
                } else {
                    holder.binding.contentLayout.layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                    holder.binding.dividerView.hide()
                }
                // The subtitle shows the step number counted from 1.
                holder.binding.subtitleText.text = (holder.bindingAdapterPosition + 1).toString()
                // The title is hidden when text is null, so a recycled view does not keep an
                // earlier step's title.
                stepWrapper.text?.let {
                    holder.binding.titleText.text = it
                    holder.binding.titleText.show()
                } ?: run {
                    holder.binding.titleText.hide()
                }
            }
        }
    }

    /**
     * The list is copied, and every item is redrawn because each item's width depends on the step
     * count.
     */
    fun setSteps(steps: List<StepWrapper>) {
        this.steps = steps.toMutableList()
        notifyDataSetChanged()
    }

    class StepHolder(val binding: HorizontalStepsRvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }


    /**
     * isChecked and isCurrent just return completed and current; text is optional and only fills
     * the title.
     */
    data class StepWrapper(
        val text: String? = null,
        val completed: Boolean,
        val current: Boolean
    ) {
        val isChecked: Boolean get() = completed
        val isCurrent: Boolean get() = current
    }

}
