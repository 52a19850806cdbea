package com.briravia.vod.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A watched video: the video's fields and where playback stood, stored in the History box (model
 * in MyObjectBox).
 */
@Entity
public class History extends VideoBean {
    @Id
    public long id;
    public int history_source_position;
    public int history_ji_position;
    public long history_play_position;
    public int history_group_position;
}
