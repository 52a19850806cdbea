/*
 * A FrameLayout tile that inflates custom_big_horizontal_text and publishes its background image,
 * icon and label as fields for callers to set directly or through the setters.
 * setIconResourceAndText reads a package name from the launcher_config preferences and shows that
 * app's label and icon, or a placeholder when the package cannot be found.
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

public class CustomBigHorizontalText extends FrameLayout {
    public Context mContext;
    public ImageView imageView,icon;
    public TextView textView;
    public SharedPreferences sharedPreferences;
    public PackageManager pm;
    public ApplicationInfo applicationInfo;

    public CustomBigHorizontalText(Context context) {

        super(context);
        mContext = context;
    }

    public void setIconResource(int id) {

        icon.setImageResource(id);
    }
    /**
     * The key is String.valueOf(id), so id 7 reads key "7". When the stored package resolves, its
     * label is shown and its icon is resized by ImageResizer to 100 by 100 before display.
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

    public CustomBigHorizontalText(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_big_horizontal_text, this);

        // The preferences and PackageManager are set only here, so setIconResourceAndText needs a
        // tile created through this constructor, which is the one used for XML inflation.
        this.pm = context.getPackageManager();
        this.sharedPreferences = context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);

        imageView = findViewById(R.id.big_horizontal_image);
        icon = findViewById(R.id.big_horizontal_icon);
        textView = findViewById(R.id.big_horizontal_text);
    }
    
    /**
     * No layout is inflated here and no field is assigned, so the image, icon and text fields are
     * all null on tiles built this way.
     */
    public CustomBigHorizontalText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
