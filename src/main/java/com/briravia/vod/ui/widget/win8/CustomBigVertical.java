/*
 * A FrameLayout tile that inflates custom_big_vertical into itself and exposes its background
 * image, icon and text as public fields. The simple setters write straight into those views, while
 * setIconResourceAndText maps an id to a package name saved in the launcher_config preferences and
 * shows that app's label and icon, or a placeholder label and default icon if the lookup fails.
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

public class CustomBigVertical extends FrameLayout {
    public Context mContext;
    public ImageView imageView,icon;
    public TextView textView;
    public SharedPreferences sharedPreferences;
    public PackageManager pm;
    public ApplicationInfo applicationInfo;

    public CustomBigVertical(Context context) {

        super(context);
        mContext = context;
    }

    public void setIconResource(int id) {

        icon.setImageResource(id);
    }
    /**
     * The id becomes the preference key as a decimal string (id 2 reads key "2"). A resolved
     * package supplies the label and an icon that ImageResizer scales to 100 by 100.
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

    public CustomBigVertical(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_big_vertical, this);

        // The PackageManager and preferences exist only on tiles made by this two-argument
        // constructor, which XML inflation uses; setIconResourceAndText depends on both.
        this.pm = context.getPackageManager();
        this.sharedPreferences = context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);

        imageView = findViewById(R.id.big_vertical_image);
        icon =  findViewById(R.id.big_vertical_icon);
        textView =  findViewById(R.id.big_vertical_text);
    }
    
    /**
     * This only passes through to FrameLayout: nothing is inflated and all fields, including
     * mContext, stay null.
     */
    public CustomBigVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
