/*
 * Holds a separator row; it has no views to find and needs no binding.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view)
