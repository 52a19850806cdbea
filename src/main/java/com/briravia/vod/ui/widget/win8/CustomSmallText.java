/*
 * Shows, in a tile inflated from custom_small_text, either the installed app saved for a slot
 * index or a placeholder label with the default icon. Only the two-argument constructor builds the
 * tile: it inflates the layout, binds the small_image, small_icon and small_text views, and gets
 * the package manager and the preferences. setIconResourceAndText looks up the saved package and
 * fills the label and icon. setText and setImageResource overwrite those same views.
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

public class CustomSmallText extends FrameLayout {

	public ImageView imageView;
	public TextView textView;
	public ImageView icon;

	public PackageManager pm;
	/**
	 * Set only when getApplicationInfo returns; when the lookup throws, the field keeps whatever
	 * an earlier call stored.
	 */
	public ApplicationInfo applicationInfo;
	public SharedPreferences sharedPreferences;
	public Context mContext;

	/**
	 * This constructor and the single-argument one skip inflation and leave pm, sharedPreferences
	 * and the view fields null.
	 */
	public CustomSmallText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomSmallText(Context context) {
		super(context);
		this.mContext = context;
	}

	public void setIconResource(int resId) {
		this.icon.setImageResource(resId);
	}

	public void setIconResourceAndText(int index) {
		// Slot index 5 becomes key "5". A missing key gives the empty name, and an uninstalled
		// name throws NameNotFoundException, so both end in the catch block's placeholder.
		try {
			// The package shown in this slot is stored under the slot index
			this.applicationInfo = this.pm.getApplicationInfo(
					this.sharedPreferences.getString(String.valueOf(index),
							""), PackageManager.GET_META_DATA);
			if (this.applicationInfo.packageName.equals("")
					|| this.applicationInfo == null) {
				this.textView.setText("添加应用");
				this.icon.setImageDrawable(ImageResizer.resize(mContext
						.getResources().getDrawable(R.drawable.icon_default),
						100, 100));
			} else if (this.applicationInfo.packageName == null) {
				this.textView.setText("添加应用");
				this.icon.setImageDrawable(ImageResizer.resize(mContext
						.getResources().getDrawable(R.drawable.icon_default),
						100, 100));
			} else {
				// The label and icon both come from the same ApplicationInfo, so they always
				// describe the same package.
				this.textView.setText(this.pm
						.getApplicationLabel(this.applicationInfo));
				this.icon.setImageDrawable(ImageResizer.resize(
						this.pm.getApplicationIcon(this.applicationInfo), 100,
						100));
			}
		} catch (PackageManager.NameNotFoundException e) {
			this.textView.setText("添加应用");
			this.icon.setImageDrawable(ImageResizer.resize(this.mContext
					.getResources().getDrawable(R.drawable.icon_default), 100,
					100));
			e.printStackTrace();
		}
	}

	public void setImageResource(int resId) {
		this.imageView.setImageResource(resId);
	}

	public void setText(String text) {
		this.textView.setText(text);
	}

	public CustomSmallText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.custom_small_text, this);
		this.pm = context.getPackageManager();
		// This is the same "launcher_config" file the other tiles read,
		// keyed by slot index.
		this.sharedPreferences = context
				.getSharedPreferences("launcher_config", Context.MODE_PRIVATE);
		this.imageView = findViewById(R.id.small_image);
		this.icon = findViewById(R.id.small_icon);
		this.textView = findViewById(R.id.small_text);
	}
}
