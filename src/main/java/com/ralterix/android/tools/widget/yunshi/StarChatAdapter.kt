/*
 * Shows a numbered list of Article texts and opens ZodiacTextDetailActivity for the row that is
 * tapped. updateData swaps in new rows and stores the zodiac name that each tap passes along with
 * the article's type, title, date and content. Each holder caches its number and content TextViews
 * when it is created.
 */
package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity

/**
 * The constructor list is held by reference, so updateData clears and refills the caller's
 * ArrayList as well.
 */
class StarChatAdapter(val context: Context, private val list: ArrayList<Article>) :
    RecyclerView.Adapter<StarChatAdapter.StarChatHolder>() {
    /**
     * Empty until updateData supplies a name; it is read when a row is tapped, so every tap uses
     * the latest name.
     */
    private var zodiac = ""

    class StarChatHolder(val binding: View) : RecyclerView.ViewHolder(binding) {
        var stvChatNum: TextView = binding.findViewById(R.id.must_chat_num_tv)
        var tvContent: TextView = binding.findViewById(R.id.must_content_tv)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateData(data: List<Article>, zodiacName: String) {
        this.zodiac = zodiacName
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StarChatHolder, position: Int) {
        val item = list[position]
        // The first three rows get their own badge backgrounds and the rest share one; position 4
        // gets the default background and shows "5".
        when (position) {
            0 -> holder.stvChatNum.setBackgroundResource(R.drawable.star_num1_bg)
            1 -> holder.stvChatNum.setBackgroundResource(R.drawable.star_num2_bg)
            2 -> holder.stvChatNum.setBackgroundResource(R.drawable.star_num3_bg)
            else -> {
                holder.stvChatNum.setBackgroundResource(R.drawable.star_num_default_bg)
            }
        }
        holder.stvChatNum.text = (position + 1).toString()
        holder.tvContent.text = item.content
        holder.binding.clickDelay {
            ZodiacTextDetailActivity.launch(
                context,
                item.type,
                zodiac,
                item.title,
                item.date,
                item.content
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarChatHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_star_chat, parent, false)
        return StarChatHolder(view)
    }
}
