/*
 * Adapter for the water history list, inflating one WaterRowBinding per row. Each bind writes the
 * record's date and ounces and styles the row by selection state. A selected row gets a wider menu
 * and the primary colour. The edit and delete icons get fresh listeners built from the holder, and
 * the delete listener also gets the record.
 */
package app.history.water

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvatia.mylife.MainFragment
import com.cyvatia.mylife.R

import app.data.water.WaterRecord
import app.history.SwipeAdapter

import app.databinding.WaterRowBinding

class WaterAdapter(
    val waterHistoryViewModel: WaterViewModel
) : SwipeAdapter<WaterRecord>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder<WaterRecord> {
        return WaterViewHolder(
            WaterRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            waterHistoryViewModel,
            parent.context
        )
    }

    /**
     * Replacing the list always drops the selection. The notifyDataSetChanged call inside
     * clearSelection is what redraws the rows with the new items.
     */
    override fun updateItems(items: List<WaterRecord>, position: Int?) {
        setItems(items)
        clearSelection()
    }

    class WaterViewHolder(
        val binding: WaterRowBinding,
        val waterHistoryViewModel: WaterViewModel,
        val parentContext: Context
    ) : SwipeViewHolder<WaterRecord>(binding.root, binding.rowMenu) {

        override fun bindContent(item: WaterRecord, isSelected: Boolean) {
            with(binding) {
                dateView.text = MainFragment.dateFormatter.format(item.date)
                ouncesView.text = item.ounces.toString()

                rowMenu.llMenu
                    .apply {
                        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                            width = if (isSelected)
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            else
                                1
                        }
                    }

                // A selected row takes R.color.colorPrimary and any other row takes white, so a
                // recycled holder never keeps a previous row's colour.
                setBackgroundColor(
                    parentContext.getColor(
                        if (isSelected)
                            R.color.colorPrimary
                        else
                            android.R.color.white
                    )
                )

                // Listeners are rebuilt on each bind, so a recycled holder's delete listener
                // refers to the record it now shows, not the one it showed before.
                rowMenu.ivEdit.setOnClickListener(EditClickListener(this@WaterViewHolder))
                rowMenu.ivDelete.setOnClickListener(
                    DeleteClickListener(this@WaterViewHolder, item)
                )
            }
        }
    }
}
