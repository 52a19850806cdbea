/*
 * A FrameLayout tile that inflates custom_big_horizontal into itself and exposes a background
 * image, a small icon and a text label as public fields. Besides the plain setters,
 * setIconResourceAndText fills the icon and label from an installed app whose package name is
 * stored in the launcher_config preferences, and falls back to a placeholder when no such app is
 * found.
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

public class CustomBigHorizontal extends FrameLayout {
    public Context mContext;
    public ImageView imageView,icon;
    public TextView textView;
    public SharedPreferences sharedPreferences;
    public PackageManager pm;
    public ApplicationInfo applicationInfo;

    public CustomBigHorizontal(Context context) {

        super(context);
        mContext = context;
    }

    public void setIconResource(int id) {

        icon.setImageResource(id);
    }
    /**
     * The preference key is the id as a decimal string, so id 3 reads key "3". The package name
     * stored there is looked up through the PackageManager, and a found app shows its label plus
     * its icon scaled by ImageResizer to 100 by 100.
     */
    public void setIconResourceAndText(int id) {
        try {

            applicationInfo = pm.getApplicationInfo(sharedPreferences.getString(String.valueOf(id), ""), PackageManager.GET_META_DATA);
            if(applicationInfo.packageName.equals("") || applicationInfo == null||applicationInfo.packageName==null) {
                textView.setText("添加应用");
                icon.setImageDrawable(ImageResizer.resize(mContext.getResources().getDrawable(R.drawable.icon_default), 100, 100));
            }else {
                textView.setText(pm.getApplicationLabel(applicationInfo));
                icon.setImageDrawable(ImageResizer.resize(pm.getApplicationIcon(applicationInfo), 100, 100));
            }
        } catch (PackageManager.NameNotFoundException e) {
            textView.setText("添加应用");
            icon.setImageDrawable(ImageResizer.resize(mContext.getResources().getDrawable(R.drawable.icon_default), 100, 100));
            e.printStackTrace();
        }
    }
    public void setImageResource(int id) {

        imageView.setImageResource(id);
    }

    public void setText(String text) {

        textView.setText(text);
    }

    public CustomBigHorizontal(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_big_horizontal, this);

        // pm and sharedPreferences are set only in this constructor, which is the one XML
        // inflation calls, so setIconResourceAndText needs a tile built this way.
        this.pm = context.getPackageManager();
        this.sharedPreferences = context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);

        imageView = findViewById(R.id.big_horizontal_image);
        icon = findViewById(R.id.big_horizontal_icon);
        textView = findViewById(R.id.big_horizontal_text);
    }
    
    /**
     * This only calls FrameLayout's constructor: no layout is inflated and every field stays null.
     */
    public CustomBigHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
