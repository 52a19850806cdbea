package com.briravia.vod.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A favourite video: the video's fields, stored in the Favorite box (model in MyObjectBox). */
@Entity
public class Favorite extends VideoBean {
    @Id
    public long id;
}
