/*
 * Shows a grid of picked photo file paths followed by one "add" cell, capped at MAX cells. The
 * host adds paths through addALl and removes them through removeImg, usually when the
 * OnDeleteItemListener callback fires from a photo's delete button. Each change calls
 * notifyDataSetChanged, so getItemCount and getItemViewType are recomputed and every row rebinds.
 * getItemViewType marks the slot right after the last photo as the add cell, and
 * onCreateViewHolder inflates the matching layout.
 */
package com.zb.byjy.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zb.byjy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.PhotoViewHolder> {
    /**
     * MAX counts the add cell too. With 7 paths there are 8 cells and the add cell sits at
     * position 7. With 8 or more paths only the first 8 photos show and the add cell disappears.
     */
    public static final int MAX = 8;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Holds local file paths, which onBindViewHolder turns into file Uris.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private OnDeleteItemListener listener;
    public AddImgAdapter(Context mContext, OnDeleteItemListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Appends without a size check, so paths beyond MAX stay in the list but are not shown.
     */
    public void addALl(List<String> urls){
        this.photoPaths.addAll(urls);
        notifyDataSetChanged();
    }

    /**
     * Uses ArrayList.remove by index, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void removeImg(int position){
        photoPaths.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits by the caller change the adapter without a
     * refresh.
     */
    public List<String> getData() {
        return photoPaths;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_ADD or TYPE_PHOTO, so one of the two cases always sets
        // itemView.
        View itemView = null;
        switch (viewType) {
            case TYPE_ADD:
                itemView = inflater.inflate(R.layout.item_add, parent, false);
                break;
            case TYPE_PHOTO:
                itemView = inflater.inflate(R.layout.item_photo, parent, false);
                break;
        }

        PhotoViewHolder holder = new PhotoViewHolder(itemView);
        return holder;
    }



    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // Nothing is bound when the list is empty or its first path is empty. The add cell never
        // gets a listener here.
        if (photoPaths.size() > 0 && !TextUtils.isEmpty(photoPaths.get(0))) {
            final int type = getItemViewType(position);
            if (type == TYPE_PHOTO) {
                // Each path is read as a file on disk. Glide centre-crops it and shows a 10%
                // thumbnail first.
                Uri imgUri = Uri.fromFile(new File(photoPaths.get(position)));
                Glide.with(mContext).load(imgUri).centerCrop().thumbnail(0.1f).into(holder.ivPhoto);
                // The position is captured at bind time. Because every data change rebinds all
                // rows, the captured position matches the list again after each change.
                holder.delete.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The callback fires only on ACTION_UP, and returning true consumes every
                        // touch event on the delete view.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            listener.delete(position);
                        }
                        return true;
                    }
                });

            }
        }
    }



    @Override
    public int getItemCount() {
        // One slot is added for the add cell. For example, 3 paths give 4 cells, while 10 paths
        // give 11, which is capped to 8.
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            return MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position equal to the path count. Since the count is capped at MAX,
        // this slot only exists while there are fewer than MAX paths.
        if (position == photoPaths.size() && position != MAX) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    /**
     * ivPhoto and delete are looked up by id in every inflated layout, but only photo cells read
     * them.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private View delete;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.photo_iv);
            delete = itemView.findViewById(R.id.delete_fl);
        }

    }

    /**
     * The adapter does not remove the item itself. The host decides and then calls removeImg with
     * this position.
     */
    public interface OnDeleteItemListener{
        void delete(int position);
    }
}
