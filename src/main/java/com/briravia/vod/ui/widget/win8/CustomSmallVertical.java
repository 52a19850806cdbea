/*
 * Draws a vertical tile from custom_small_vertical that shows either the app stored for a slot
 * index or a placeholder label and default icon. The two-argument constructor inflates the layout,
 * binds the big_vertical_image, big_vertical_icon and big_vertical_text views to the imageView,
 * icon and textView fields, and gets the package manager and the preferences. After that,
 * setIconResourceAndText turns a slot index into a package lookup and fills the text and icon.
 * setText and setImageResource write to the same two views directly.
 */
package com.briravia.vod.ui.widget.win8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briravia.vod.util.ImageResizer;
import com.ysdq.vod.R;

public class CustomSmallVertical extends FrameLayout {


    public ImageView imageView;
    public TextView textView;
    public ImageView icon;

    public PackageManager pm;
    /**
     * Overwritten by each lookup that succeeds; after a NameNotFoundException it still holds the
     * previous slot's info.
     */
    public ApplicationInfo applicationInfo;
    public SharedPreferences sharedPreferences;
    public Context mContext;

    /**
     * Only the two-argument constructor inflates the layout, so with this one or the
     * single-argument one, pm, the preferences and all three views stay null.
     */
    public CustomSmallVertical(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSmallVertical(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setIconResource(int resId) {
        this.icon.setImageResource(resId);
    }

    public void setIconResourceAndText(int index) {
        try {
            // The package shown in this slot is stored under the slot index
            this.applicationInfo = this.pm.getApplicationInfo(this.sharedPreferences.getString(String.valueOf(index), ""), PackageManager.GET_META_DATA);
            if (this.applicationInfo.packageName.equals("") || this.applicationInfo == null) {
                this.textView.setText("添加应用");
                this.icon.setImageDrawable(ImageResizer.resize(mContext.getResources().getDrawable(R.drawable.icon_default),100,100));
            } else if (this.applicationInfo.packageName == null) {
                this.textView.setText("添加应用");
                this.icon.setImageDrawable(ImageResizer.resize(mContext.getResources().getDrawable(R.drawable.icon_default),100,100));
            } else {
                this.textView.setText(this.pm.getApplicationLabel(this.applicationInfo));
                // Both the app icon and the default icon pass through ImageResizer.resize with the
                // same 100 and 100 arguments.
                this.icon.setImageDrawable(ImageResizer.resize(this.pm.getApplicationIcon(this.applicationInfo),100,100));
            }
        } catch (PackageManager.NameNotFoundException e) {
            this.textView.setText("添加应用");
            this.icon.setImageDrawable(ImageResizer.resize(this.mContext.getResources().getDrawable(R.drawable.icon_default),100,100));
            e.printStackTrace();
        }
    }

    public void setImageResource(int resId) {
        this.imageView.setImageResource(resId);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public CustomSmallVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_small_vertical, this);
        this.pm = context.getPackageManager();
        // The "launcher_config" file is shared with the other tile classes.
        this.sharedPreferences = context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);
        // These ids come from custom_small_vertical, not the small_* ids used by the other two
        // tiles, so the layout must define all three.
        this.imageView = findViewById(R.id.big_vertical_image);
        this.icon = findViewById(R.id.big_vertical_icon);
        this.textView = findViewById(R.id.big_vertical_text);
    }
}
