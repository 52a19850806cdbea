/*
 * A FrameLayout tile that inflates custom_medium into itself and keeps its background image, icon
 * and label in public fields. Callers either set those views through the plain setters or call
 * setIconResourceAndText, which looks up the package name saved under an id in the launcher_config
 * preferences and shows that app's label and icon, or a placeholder when it is not found.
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

public class CustomMedium extends FrameLayout {
    public Context mContext;
    public ImageView imageView,icon;
    public TextView textView;
    public SharedPreferences sharedPreferences;
    public PackageManager pm;
    public ApplicationInfo applicationInfo;

    public CustomMedium(Context context) {

        super(context);
        mContext = context;
    }

    public void setIconResource(int id) {

        icon.setImageResource(id);
    }
    /**
     * The key is the id as a decimal string, so id 5 reads key "5". A resolvable package gives the
     * label text and an icon that ImageResizer scales to 100 by 100.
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

    public CustomMedium(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_medium, this);

        // These two fields are set only in this constructor, the one XML inflation calls, so
        // setIconResourceAndText works only on tiles created this way.
        this.pm = context.getPackageManager();
        this.sharedPreferences = context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);

        imageView = findViewById(R.id.medium_image);
        icon = findViewById(R.id.medium_icon);
        textView = findViewById(R.id.medium_text);
    }
    
    /**
     * Only the superclass constructor runs here, so no layout is inflated and every field stays
     * null.
     */
    public CustomMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
