/*
 * Base RecyclerView adapter for rows that open a menu when selected. It holds the item list and at
 * most one selected position, and each bind compares the row's position with that selection.
 * Subclasses supply the view holders and updateItems, and their holders draw content in
 * bindContent while bind sizes the menu.
 */
package app.history

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SlideBinding

abstract class SwipeAdapter<T> : RecyclerView.Adapter<SwipeAdapter.SwipeViewHolder<T>>(){

    @JvmField var selectedPosition : Int? = null

    @JvmField protected var items: List<T> = emptyList()

    /**
     * Only replaces the list and redraws nothing, so a notify call such as the one in
     * clearSelection must follow.
     */
    fun setItems(items: List<T>) {
        this.items = items
    }

    fun clearSelection() {
        selectedPosition = null
        notifyDataSetChanged()
    }

    open fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SwipeViewHolder<T>, position: Int) {
        val item: T = items[position]
        // At most one row matches, since selectedPosition holds a single index, and null matches
        // none.
        val isSelected = selectedPosition == position
        holder.bind(item, isSelected)
    }

    abstract fun updateItems(items: List<T>, position: Int?)

    abstract class SwipeViewHolder<U>(
        itemView: View,
        val slide: SlideBinding
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: U, isSelected: Boolean) {
            bindContent(item, isSelected)
            slide
                .llMenu
                .apply {
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        width = if (isSelected)
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        else
                            1
                    }
                }
        }

        abstract fun bindContent(item: U, isSelected: Boolean)

    }

}
