/*
 * Backs the navigation drawer list with Item records that are either selectable entries or
 * separators, and builds one of two row views depending on each item's type. getView dispatches on
 * the type, while getItemViewType and getViewTypeCount report the enum ordinal and size so the
 * ListView only recycles a row into a position of the same kind. Entry rows are
 * NavigationDrawerItemView instances rebound through setItem, which also stores the item as the
 * view's tag and its id as the view id. Separator rows hold no data and are disabled.
 * getPositionById maps an item id back to its list position.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Navigation drawer ListView displays NavigationDrawerItemView / NavigationDrawerSeparator items
 * using the corresponding Tag (NavigationDrawerListAdapter.Item).
 */
public class NavigationDrawerListAdapter extends ArrayAdapter<NavigationDrawerListAdapter.Item> {

    /**
     * The layout id given to ArrayAdapter is not used by getView here, because the overridden
     * getView builds every row itself.
     */
    public NavigationDrawerListAdapter(Context context, ArrayList<Item> navDrawerItems) {
        super(context, R.layout.navigation_drawer_item, navDrawerItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Separators get the stateless separator view; every other type is treated as an entry.
        Item currentItem = getItem(position);
        return currentItem.type == ItemType.SEPARATOR ? getSeparatorView(convertView, parent) : getNavigationDrawerItemView(position, convertView, parent);
    }

    private View getNavigationDrawerItemView(int position, View convertView, ViewGroup parent) {
        Item item = getItem(position);
        // A recycled convertView here is always a NavigationDrawerItemView, since the ListView
        // only passes back views of the same view type, so the cast below holds. A new view
        // already binds the item in its constructor, and setItem then simply runs a second time.
        if (convertView == null) {
            convertView = new NavigationDrawerItemView(getContext(), item);
        }

        ((NavigationDrawerItemView) convertView).setItem(item);

        return convertView;
    }

    private View getSeparatorView(View convertView, ViewGroup parent) {
        // Separators carry no data, so any recycled view is returned unchanged.
        return convertView == null ? new NavigationDrawerSeparator(getContext()) : convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is 0 for ITEM and 1 for SEPARATOR, inside the range 0 to getViewTypeCount()
        // - 1 that the ListView requires.
        return getItem(position).type.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ItemType.values().length;
    }

    /**
     * Linear scan that returns the first position whose item id matches, or -1. Separators keep
     * the default id 0, so looking up id 0 can return a separator's position when one comes before
     * a matching entry.
     */
    public int getPositionById(int id) {
        for (int i = 0; i < getCount(); i++) {
            int itemId = getItem(i).id;
            if (itemId == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Separators report disabled, so the ListView neither clicks nor selects them.
        return getItem(position).type != ItemType.SEPARATOR;
    }

    /**
     * Row view for an entry. It inflates the entry layout into itself and implements Checkable so
     * the ListView's choice mode can mark the current entry; the checked state is forwarded to the
     * title's CheckedTextView so the layout can style it.
     */
    public static class NavigationDrawerItemView extends FrameLayout implements Checkable {

        CheckedTextView mTitleTextView;
        TextView mCountTextView;
        boolean mIsChecked;
        private final BulletView mBulletView;
        private final ColorStateList mDefaultTitleColors;

        public NavigationDrawerItemView(Context context, Item item) {
            this(context, null, item);
        }

        public NavigationDrawerItemView(Context context, AttributeSet attrs, Item item) {
            this(context, attrs, 0, item);
        }

        public NavigationDrawerItemView(Context context, AttributeSet attrs, int defStyle, Item item) {
            super(context, attrs, defStyle);
            inflate(context, R.layout.navigation_drawer_item, this);
            setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.navigation_drawer_item_min_height));

            mTitleTextView = (CheckedTextView) findViewById(R.id.item_title);
            mCountTextView = (TextView) findViewById(R.id.item_count);
            mBulletView = (BulletView) findViewById(R.id.item_bullet);
            // The title's original colors are captured before the first setItem, because setItem
            // may replace them with a highlight color and needs the originals to restore them when
            // the view is recycled for a plain item.
            mDefaultTitleColors = mTitleTextView.getTextColors();

            setItem(item);
        }

        /**
         * Displays this item.
         *
         * @param item the item to display.
         */
        public void setItem(Item item) {
            // The tag and view id expose the Item and its id on the view itself, for code that
            // only holds the row view.
            setTag(item);
            setId(item.id);
            mTitleTextView.setText(item.title);
            // The icon goes in the start (left) drawable slot; 0 as a resource id leaves the other
            // three slots empty.
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            // The highlight color is applied when one is set; otherwise the layout's default text
            // color is restored.
            if(item.highlightColorStateList != null) {
                mTitleTextView.setTextColor(item.highlightColorStateList);
            } else {
                mTitleTextView.setTextColor(mDefaultTitleColors);
            }
            mCountTextView.setText(item.count);
            // A null count, the default unless the count constructor or a direct field write sets
            // one, removes the count view from the layout.
            mCountTextView.setVisibility(item.count == null ? View.GONE : View.VISIBLE);
            mBulletView.setBulletMode(item.bulletMode);
        }

        @Override
        public void setChecked(boolean b) {
            // The flag and the title's checked state are kept in step; isChecked reads the flag.
            mIsChecked = b;
            mTitleTextView.setChecked(b);
        }

        @Override
        public boolean isChecked() {
            return mIsChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked());
        }
    }

    /**
     * Divider row inflated from the line layout. It is made non-clickable and non-focusable so it
     * ignores touches and key focus, on top of isEnabled returning false for it.
     */
    public static class NavigationDrawerSeparator extends FrameLayout {

        public NavigationDrawerSeparator(Context context) {
            this(context, null);
        }

        public NavigationDrawerSeparator(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public NavigationDrawerSeparator(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            inflate(context, R.layout.vsc_line, this);
            setClickable(false);
            setFocusable(false);
        }
    }

    /**
     * Serializable record for one drawer row. Its fields are public and mutable, so a change made
     * after the adapter is built shows on the next bind of that row.
     */
    public static class Item implements Serializable {

        {
            // The instance initializer runs before every constructor body, so each item starts
            // with no bullet unless the bulletMode constructor or setBulletMode replaces it.
            bulletMode = BulletView.BulletMode.NONE;
        }

        public ColorStateList highlightColorStateList;
        public ItemType type;
        public int id;
        public int icon, title;
        public String count;
        public BulletView.BulletMode bulletMode;

        /**
         * Empty constructor, creates a separator.
         */
        public Item() {
            // Only the type is set; id, icon and title stay 0.
            type = ItemType.SEPARATOR;
        }

        /**
         * Creates a navigation item.
         *
         * @param icon  icon to display.
         * @param title title to display.
         */
        public Item(int id, int icon, int title) {
            this.id = id;
            type = ItemType.ITEM;
            this.icon = icon;
            this.title = title;
        }

        /**
         * Creates a navigation item.
         *
         * @param icon       icon to display.
         * @param title      title to display.
         * @param bulletMode displayed bullet
         */
        public Item(int id, int icon, int title, BulletView.BulletMode bulletMode) {
            this.id = id;
            type = ItemType.ITEM;
            this.icon = icon;
            this.title = title;
            this.bulletMode = bulletMode;
        }

        /**
         * Creates a navigation item.
         *
         * @param icon  icon to display.
         * @param title title to display.
         * @param count number to display.
         */
        public Item(int id, int icon, int title, String count) {
            this.id = id;
            type = ItemType.ITEM;
            this.icon = icon;
            this.title = title;
            this.count = count;
        }

        public void setBulletMode(BulletView.BulletMode mode) {
            this.bulletMode = mode;
        }

        public void setHighlightColorStateList(ColorStateList highlightColor) {
            this.highlightColorStateList = highlightColor;
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            if (id != item.id) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }

    /**
     * The declaration order fixes the ordinals used as ListView view types.
     */
    public enum ItemType {ITEM, SEPARATOR}
}
