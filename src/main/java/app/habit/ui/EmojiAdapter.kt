/*
 * Shows images read from app asset paths and reports which path was tapped. Each bind decodes the
 * asset at the row's position into a bitmap. It also attaches an EmojiClickListener holding that
 * position, which later reads the same entry from mList and passes it to the optional
 * OnEmojiSelectedListener.
 */
package app.habit.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AvatarBinding as ItemEmojiTaskBinding


class EmojiAdapter(val context: Context, val mList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnEmojiSelectedListener {
        fun onEmojiSelected(emoji: String)
    }

    /**
     * The host sets this after construction; while it is null, taps on a row do nothing.
     */
    var listener: OnEmojiSelectedListener? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemEmojiTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmojiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as EmojiViewHolder).binding.apply {
            if (mList.isEmpty()) return
            // use closes the asset stream after decoding, and the bitmap is decoded again on every
            // bind.
            val bitmap = context.assets.open(mList[position]).use(BitmapFactory::decodeStream)
            imgAva.setImageBitmap(bitmap)
            val listener = EmojiClickListener(this@EmojiAdapter, position)
            root.setOnClickListener(listener)
        }

    }

    class EmojiViewHolder(
        val binding: ItemEmojiTaskBinding
    ) : RecyclerView.ViewHolder(binding.root)


}
