/*
 * Shows a board image. On creation it sets the layout, binds the image view and then requests the
 * board from the configured address, passing a listener bound to this activity. loadImage later
 * draws whatever imageUrl holds at that moment into the bound view.
 */
package com.cyrano.tvlauncher;

import com.bumptech.glide.Glide;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.briravia.vod.base.BaseActivity;
import com.cyrano.tvlauncher.utils.ApiConfig;
import com.cyrano.tvlauncher.utils.NetworkClient;
import com.ysdq.vod.R;

public class MessageBoardActivity extends BaseActivity {
	private ImageView boardImage;
	String imageUrl;
	// Receives the board response and loads the image it points to
	Handler handler = new MessageBoardHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_message_board);
		initViews();
		// initViews runs first so boardImage is assigned before the request starts.
		loadData();
	}

	protected void initViews() {
		findViewById(R.id.empower).setBackgroundResource(
				R.drawable.video_details_bg);
		boardImage = findViewById(R.id.message_board_img);
	}

	private void loadData() {
		fetchBoard();
	}

	private void fetchBoard() {
		NetworkClient.request(ApiConfig.url,
				new MessageBoardResponseListener(this), null);
	}

	/**
	 * Package-private so other classes in this package can trigger it after imageUrl is filled.
	 */
	final void loadImage() {
		Glide.with(this).load(imageUrl).into(boardImage);
	}
}
