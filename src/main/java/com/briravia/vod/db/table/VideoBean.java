package com.briravia.vod.db.table;

import java.io.Serializable;

/**
 * One video as the server describes it; Gson fills the fields by their JSON names. Favorite and
 * History store the same fields. Serializable, so a screen can hand it on in an Intent.
 */
public class VideoBean implements Serializable {
    public String vod_id;
    public String type_id;
    public String type_id_1;
    public String group_id;
    public String vod_name;
    public String vod_sub;
    public String vod_en;
    public String vod_status;
    public String vod_letter;
    public String vod_color;
    public String vod_tag;
    public String vod_class;
    public String vod_pic;
    public String vod_pic_thumb;
    public String vod_pic_slide;
    public String vod_actor;
    public String vod_director;
    public String vod_writer;
    public String vod_behind;
    public String vod_blurb;
    public String vod_remarks;
    public String vod_pubdate;
    public String vod_total;
    public String vod_serial;
    public String vod_tv;
    public String vod_weekday;
    public String vod_area;
    public String vod_lang;
    public String vod_year;
    public String vod_version;
    public String vod_state;
    public String vod_author;
    public String vod_jumpurl;
    public String vod_tpl;
    public String vod_tpl_play;
    public String vod_tpl_down;
    public String vod_isend;
    public String vod_lock;
    public String vod_level;
    public String vod_copyright;
    public String vod_points;
    public String vod_points_play;
    public String vod_points_down;
    public String vod_hits;
    public String vod_hits_day;
    public String vod_hits_week;
    public String vod_hits_month;
    public String vod_duration;
    public String vod_up;
    public String vod_down;
    public String vod_score;
    public String vod_score_all;
    public String vod_score_num;
    public String vod_time;
    public String vod_time_add;
    public String vod_time_hits;
    public String vod_time_make;
    public String vod_trysee;
    public String vod_douban_id;
    public String vod_douban_score;
    public String vod_reurl;
    public String vod_rel_vod;
    public String vod_rel_art;
    public String vod_pwd;
    public String vod_pwd_url;
    public String vod_pwd_play;
    public String vod_pwd_play_url;
    public String vod_pwd_down;
    public String vod_pwd_down_url;
    public String vod_content;
    public String vod_play_from;
    public String vod_play_server;
    public String vod_play_note;
    public String vod_play_url;
    public String vod_down_from;
    public String vod_down_server;
    public String vod_down_note;
    public String vod_down_url;
    public String vod_plot;
    public String vod_plot_name;
    public String vod_plot_detail;

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_pic_slide() {
        return vod_pic_slide;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public String getVod_score() {
        return vod_score;
    }
}
