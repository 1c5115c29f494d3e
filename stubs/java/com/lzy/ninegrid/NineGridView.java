// Stand-in for com.lzy.ninegrid.NineGridView (NineGridView library, with the extra members the
// app's copy had: column count, a "more" cell and its click). Own code written from the app's
// calls; only the members they use.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A grid of square image cells filled from a {@link NineGridViewAdapter}: at most maxSize cells in
 * columnCount columns; a lone image is singleImageSize dp wide when that is set. When showMore is 1
 * and there are more images than the moreimage_position (1-based, -1 for none), that cell reads
 * "更多" and a tap on it calls the {@link MoreImageClick}; a tap on any other cell goes to the
 * adapter's onImageItemClick.
 */
public class NineGridView extends ViewGroup {

    /** Loads an image URL into a cell; set once for the app, Glide is used when none is set. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }

    /** Called when the "more" cell is tapped. */
    public interface MoreImageClick {
        void onClick();
    }

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private MoreImageClick moreImageClick;
    private int maxSize = Integer.MAX_VALUE;
    private int columnCount = 3;
    private int singleImageSize;
    private int moreImagePosition = -1;
    private int showMore;
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(3);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Shows url in imageView through the app's ImageLoader, or Glide when none is set. */
    public static void displayImage(ImageView imageView, String url) {
        if (imageLoader != null) {
            imageLoader.onDisplayImage(imageView.getContext(), imageView, url);
        } else {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        refresh();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        refresh();
    }

    /** Width and height in dp of the cell when the grid has a single image; 0 for a normal cell. */
    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
        refresh();
    }

    public void setMoreimage_position(int position) {
        this.moreImagePosition = position;
        refresh();
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
        refresh();
    }

    public void setMoreImageClick(MoreImageClick moreImageClick) {
        this.moreImageClick = moreImageClick;
    }

    /** Rebuilds the cells from the adapter and the current settings. */
    private void refresh() {
        removeAllViews();
        if (adapter == null || adapter.getImageInfo() == null) {
            return;
        }
        final List<ImageInfo> images = adapter.getImageInfo();
        int count = Math.min(images.size(), maxSize);
        boolean hasMore = showMore == 1 && moreImagePosition >= 1 && moreImagePosition <= count
                && images.size() > moreImagePosition;
        for (int i = 0; i < count; i++) {
            final int index = i;
            View cell;
            if (hasMore && i == moreImagePosition - 1) {
                TextView more = new TextView(getContext());
                more.setText("更多");
                more.setGravity(Gravity.CENTER);
                more.setTextColor(Color.DKGRAY);
                more.setBackgroundColor(Color.LTGRAY);
                more.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moreImageClick != null) {
                            moreImageClick.onClick();
                        } else {
                            adapter.onImageItemClick(getContext(), NineGridView.this, index, images);
                        }
                    }
                });
                cell = more;
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.LTGRAY);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.onImageItemClick(getContext(), NineGridView.this, index, images);
                    }
                });
                displayImage(image, images.get(i).getThumbnailUrl());
                cell = image;
            }
            addView(cell);
        }
        requestLayout();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int columns() {
        return Math.max(1, Math.min(columnCount, getChildCount()));
    }

    private int cellSize(int width) {
        if (getChildCount() == 1 && singleImageSize > 0) {
            return Math.min(dp(singleImageSize), width);
        }
        int cols = Math.max(1, columnCount);
        return Math.max(0, (width - spacing * (cols - 1)) / cols);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cell = cellSize(inner);
            int rows = (count + columns() - 1) / columns();
            height += rows * cell + (rows - 1) * spacing;
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % cols) * (cell + spacing);
            int top = getPaddingTop() + (i / cols) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
