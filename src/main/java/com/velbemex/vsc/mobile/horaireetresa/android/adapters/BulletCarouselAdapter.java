/*
 * Draws a row of page-indicator dots in a RecyclerView, one padded ImageView per position up to a
 * fixed count. The dot at the selected position gets the highlight drawable and every other dot
 * gets the plain one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BulletCarouselAdapter extends RecyclerView.Adapter<BulletCarouselAdapter.BulletViewHolder> {

    private int bulletCount;
    private int selectedPosition;

    public BulletCarouselAdapter(int selectedPosition, int bulletCount) {
        this.selectedPosition = selectedPosition;
        this.bulletCount = bulletCount;
    }

    @Override
    public void onBindViewHolder(BulletViewHolder holder, int position) {
        // Only the dot matching selectedPosition is highlighted; a selectedPosition outside
        // 0..bulletCount-1 leaves every dot plain.
        if (position == selectedPosition) {
            holder.bulletImage.setImageResource(R.drawable.shape_disk_orange);
        } else {
            holder.bulletImage.setImageResource(R.drawable.shape_disk_skin_2h);
        }
    }

    @Override
    public BulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getDimension returns pixels as a float, which the cast truncates, and the same value
        // pads all four sides.
        final int padding = (int) parent.getContext().getResources().getDimension(R.dimen.bullet_carousel_item_padding);

        ImageView bulletImage = new ImageView(parent.getContext());
        bulletImage.setPadding(padding, padding, padding, padding);

        return new BulletViewHolder(bulletImage);
    }

    @Override
    public int getItemCount() {
        return bulletCount;
    }

    /**
     * Only stores the new index; dots already bound keep their image until the caller triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class BulletViewHolder extends RecyclerView.ViewHolder {

        ImageView bulletImage;

        BulletViewHolder(ImageView image) {
            super(image);
            bulletImage = image;
        }
    }
}
