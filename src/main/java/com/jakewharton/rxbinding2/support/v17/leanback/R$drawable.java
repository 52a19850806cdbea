/*
 * Maps each drawable resource name to a fixed int ID that can be handed to a drawable lookup on
 * Resources or Context; all IDs start with 0x7f07, so none collides with the 0x7f06 dimension or
 * 0x7f08 fraction IDs, and values rise with name order.
 */
package com.jakewharton.rxbinding2.support.v17.leanback;

public final class R$drawable {
  /**
   * First of 50 consecutive lb_ drawable IDs, 0x7f0700dc through 0x7f07010d. In decimal it is
   * 2131165404: 2130706432 for 0x7f000000, plus 458752 for 0x070000, plus 220 for 0xdc.
   */
  public static final int lb_action_bg = 0x7f0700dc;

  public static final int lb_action_bg_focused = 0x7f0700dd;

  public static final int lb_background = 0x7f0700de;

  public static final int lb_card_foreground = 0x7f0700df;

  public static final int lb_card_shadow_focused = 0x7f0700e0;

  public static final int lb_card_shadow_normal = 0x7f0700e1;

  public static final int lb_control_button_primary = 0x7f0700e2;

  public static final int lb_control_button_secondary = 0x7f0700e3;

  public static final int lb_headers_right_fading = 0x7f0700e4;

  public static final int lb_ic_actions_right_arrow = 0x7f0700e5;

  public static final int lb_ic_cc = 0x7f0700e6;

  public static final int lb_ic_fast_forward = 0x7f0700e7;

  public static final int lb_ic_fast_rewind = 0x7f0700e8;

  public static final int lb_ic_guidedactions_item_chevron = 0x7f0700e9;

  public static final int lb_ic_hq = 0x7f0700ea;

  public static final int lb_ic_in_app_search = 0x7f0700eb;

  public static final int lb_ic_loop = 0x7f0700ec;

  public static final int lb_ic_loop_one = 0x7f0700ed;

  public static final int lb_ic_more = 0x7f0700ee;

  public static final int lb_ic_nav_arrow = 0x7f0700ef;

  /**
   * lb_ic_pause (0x7f0700f0) and lb_ic_play (0x7f0700f2) are two separate IDs with lb_ic_pip
   * between them, so code that swaps between play and pause icons needs both names.
   */
  public static final int lb_ic_pause = 0x7f0700f0;

  public static final int lb_ic_pip = 0x7f0700f1;

  public static final int lb_ic_play = 0x7f0700f2;

  public static final int lb_ic_play_fit = 0x7f0700f3;

  public static final int lb_ic_playback_loop = 0x7f0700f4;

  public static final int lb_ic_replay = 0x7f0700f5;

  public static final int lb_ic_sad_cloud = 0x7f0700f6;

  public static final int lb_ic_search_mic = 0x7f0700f7;

  public static final int lb_ic_search_mic_out = 0x7f0700f8;

  public static final int lb_ic_shuffle = 0x7f0700f9;

  public static final int lb_ic_skip_next = 0x7f0700fa;

  public static final int lb_ic_skip_previous = 0x7f0700fb;

  public static final int lb_ic_stop = 0x7f0700fc;

  public static final int lb_ic_thumb_down = 0x7f0700fd;

  public static final int lb_ic_thumb_down_outline = 0x7f0700fe;

  public static final int lb_ic_thumb_up = 0x7f0700ff;

  public static final int lb_ic_thumb_up_outline = 0x7f070100;

  public static final int lb_in_app_search_bg = 0x7f070101;

  public static final int lb_in_app_search_shadow_focused = 0x7f070102;

  public static final int lb_in_app_search_shadow_normal = 0x7f070103;

  public static final int lb_onboarding_start_button_background = 0x7f070104;

  public static final int lb_playback_now_playing_bar = 0x7f070105;

  public static final int lb_playback_progress_bar = 0x7f070106;

  public static final int lb_search_orb = 0x7f070107;

  public static final int lb_selectable_item_rounded_rect = 0x7f070108;

  public static final int lb_speech_orb = 0x7f070109;

  public static final int lb_text_dot_one = 0x7f07010a;

  public static final int lb_text_dot_one_small = 0x7f07010b;

  public static final int lb_text_dot_two = 0x7f07010c;

  /**
   * Last lb_ drawable ID; the next entry is 0x7f07011c, so the 14 values 0x7f07010e to 0x7f07011b
   * have no name in this class.
   */
  public static final int lb_text_dot_two_small = 0x7f07010d;

  /**
   * Twelve consecutive notification IDs follow, 0x7f07011c through 0x7f070127, the last in the
   * class.
   */
  public static final int notification_action_background = 0x7f07011c;

  public static final int notification_bg = 0x7f07011d;

  public static final int notification_bg_low = 0x7f07011e;

  public static final int notification_bg_low_normal = 0x7f07011f;

  public static final int notification_bg_low_pressed = 0x7f070120;

  public static final int notification_bg_normal = 0x7f070121;

  public static final int notification_bg_normal_pressed = 0x7f070122;

  public static final int notification_icon_background = 0x7f070123;

  public static final int notification_template_icon_bg = 0x7f070124;

  public static final int notification_template_icon_low_bg = 0x7f070125;

  public static final int notification_tile_bg = 0x7f070126;

  public static final int notify_panel_notification_icon_bg = 0x7f070127;

  private R$drawable() {
  }
}
