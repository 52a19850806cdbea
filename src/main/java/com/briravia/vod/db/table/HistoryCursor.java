/*
 * Writes History entities into an ObjectBox store by streaming their fields through a native
 * cursor. Factory builds a HistoryCursor for a given transaction and native handle, and the
 * constructor ties it to History_ metadata. The static ints cache property ids from History_, and
 * put reads them on every write. put reads all 81 string fields, tests each for null, and sends
 * them four at a time through twenty collect400000 calls. A final collect313311 call adds the last
 * string and four position values, completes the object, and returns the id, which put writes back
 * into the entity. Every call uses the inherited cursor handle, so one put must run its calls in
 * sequence on the same cursor.
 */
package com.briravia.vod.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for History. Implements entity operations such as put (insert).
 */
public final class HistoryCursor extends Cursor<History> {
    /**
     * Lets the store create a HistoryCursor whenever it needs one for a transaction. It holds no
     * fields, so a single instance can serve any number of transactions.
     */
    static final class Factory implements CursorFactory<History> {
        @Override
        public Cursor<History> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Passes the transaction, native handle and store straight to the constructor, so the
            // new cursor works on exactly the handle the caller opened.
            return new HistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared id reader used by getId, so the base Cursor can read a History's id without knowing
     * the entity's layout.
     */
    private static final History_.HistoryIdGetter ID_GETTER = History_.__ID_GETTER;

    /**
     * Property ids are read once from History_ when the class loads, so put uses plain ints
     * instead of reading a property object for every field. put uses 0 to mean an empty slot, so
     * these ids must never be 0, or a non-null value would be dropped.
     */
    private final static int __ID_vod_id = History_.vod_id.id;
    private final static int __ID_type_id = History_.type_id.id;
    private final static int __ID_type_id_1 = History_.type_id_1.id;
    private final static int __ID_group_id = History_.group_id.id;
    private final static int __ID_vod_name = History_.vod_name.id;
    private final static int __ID_vod_sub = History_.vod_sub.id;
    private final static int __ID_vod_en = History_.vod_en.id;
    private final static int __ID_vod_status = History_.vod_status.id;
    private final static int __ID_vod_letter = History_.vod_letter.id;
    private final static int __ID_vod_color = History_.vod_color.id;
    private final static int __ID_vod_tag = History_.vod_tag.id;
    private final static int __ID_vod_class = History_.vod_class.id;
    private final static int __ID_vod_pic = History_.vod_pic.id;
    private final static int __ID_vod_pic_thumb = History_.vod_pic_thumb.id;
    private final static int __ID_vod_pic_slide = History_.vod_pic_slide.id;
    private final static int __ID_vod_actor = History_.vod_actor.id;
    private final static int __ID_vod_director = History_.vod_director.id;
    private final static int __ID_vod_writer = History_.vod_writer.id;
    private final static int __ID_vod_behind = History_.vod_behind.id;
    private final static int __ID_vod_blurb = History_.vod_blurb.id;
    private final static int __ID_vod_remarks = History_.vod_remarks.id;
    private final static int __ID_vod_pubdate = History_.vod_pubdate.id;
    private final static int __ID_vod_total = History_.vod_total.id;
    private final static int __ID_vod_serial = History_.vod_serial.id;
    private final static int __ID_vod_tv = History_.vod_tv.id;
    private final static int __ID_vod_weekday = History_.vod_weekday.id;
    private final static int __ID_vod_area = History_.vod_area.id;
    private final static int __ID_vod_lang = History_.vod_lang.id;
    private final static int __ID_vod_year = History_.vod_year.id;
    private final static int __ID_vod_version = History_.vod_version.id;
    private final static int __ID_vod_state = History_.vod_state.id;
    private final static int __ID_vod_author = History_.vod_author.id;
    private final static int __ID_vod_jumpurl = History_.vod_jumpurl.id;
    private final static int __ID_vod_tpl = History_.vod_tpl.id;
    private final static int __ID_vod_tpl_play = History_.vod_tpl_play.id;
    private final static int __ID_vod_tpl_down = History_.vod_tpl_down.id;
    private final static int __ID_vod_isend = History_.vod_isend.id;
    private final static int __ID_vod_lock = History_.vod_lock.id;
    private final static int __ID_vod_level = History_.vod_level.id;
    private final static int __ID_vod_copyright = History_.vod_copyright.id;
    private final static int __ID_vod_points = History_.vod_points.id;
    private final static int __ID_vod_points_play = History_.vod_points_play.id;
    private final static int __ID_vod_points_down = History_.vod_points_down.id;
    private final static int __ID_vod_hits = History_.vod_hits.id;
    private final static int __ID_vod_hits_day = History_.vod_hits_day.id;
    private final static int __ID_vod_hits_week = History_.vod_hits_week.id;
    private final static int __ID_vod_hits_month = History_.vod_hits_month.id;
    private final static int __ID_vod_duration = History_.vod_duration.id;
    private final static int __ID_vod_up = History_.vod_up.id;
    private final static int __ID_vod_down = History_.vod_down.id;
    private final static int __ID_vod_score = History_.vod_score.id;
    private final static int __ID_vod_score_all = History_.vod_score_all.id;
    private final static int __ID_vod_score_num = History_.vod_score_num.id;
    private final static int __ID_vod_time = History_.vod_time.id;
    private final static int __ID_vod_time_add = History_.vod_time_add.id;
    private final static int __ID_vod_time_hits = History_.vod_time_hits.id;
    private final static int __ID_vod_time_make = History_.vod_time_make.id;
    private final static int __ID_vod_trysee = History_.vod_trysee.id;
    private final static int __ID_vod_douban_id = History_.vod_douban_id.id;
    private final static int __ID_vod_douban_score = History_.vod_douban_score.id;
    private final static int __ID_vod_reurl = History_.vod_reurl.id;
    private final static int __ID_vod_rel_vod = History_.vod_rel_vod.id;
    private final static int __ID_vod_rel_art = History_.vod_rel_art.id;
    private final static int __ID_vod_pwd = History_.vod_pwd.id;
    private final static int __ID_vod_pwd_url = History_.vod_pwd_url.id;
    private final static int __ID_vod_pwd_play = History_.vod_pwd_play.id;
    private final static int __ID_vod_pwd_play_url = History_.vod_pwd_play_url.id;
    private final static int __ID_vod_pwd_down = History_.vod_pwd_down.id;
    private final static int __ID_vod_pwd_down_url = History_.vod_pwd_down_url.id;
    private final static int __ID_vod_content = History_.vod_content.id;
    private final static int __ID_vod_play_from = History_.vod_play_from.id;
    private final static int __ID_vod_play_server = History_.vod_play_server.id;
    private final static int __ID_vod_play_note = History_.vod_play_note.id;
    private final static int __ID_vod_play_url = History_.vod_play_url.id;
    private final static int __ID_vod_down_from = History_.vod_down_from.id;
    private final static int __ID_vod_down_server = History_.vod_down_server.id;
    private final static int __ID_vod_down_note = History_.vod_down_note.id;
    private final static int __ID_vod_down_url = History_.vod_down_url.id;
    private final static int __ID_vod_plot = History_.vod_plot.id;
    private final static int __ID_vod_plot_name = History_.vod_plot_name.id;
    private final static int __ID_vod_plot_detail = History_.vod_plot_detail.id;
    /**
     * The four position ids feed the numeric slots of the completing call, not the string batches.
     * put passes them in the order play, source, ji, group, which differs from the order declared
     * here.
     */
    private final static int __ID_history_source_position = History_.history_source_position.id;
    private final static int __ID_history_ji_position = History_.history_ji_position.id;
    private final static int __ID_history_play_position = History_.history_play_position.id;
    private final static int __ID_history_group_position = History_.history_group_position.id;

    /**
     * Hands History_.__INSTANCE to the base Cursor so it has the entity's metadata. tx and cursor
     * are the transaction and native handle that Factory received.
     */
    public HistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, History_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(History entity) {
        // Delegates to the shared ID_GETTER, so this result and the id that put writes back refer
        // to the same field.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the inserted object
     */
    @Override
    public final long put(History entity) {
        // Each field is read once into a local, and its slot id is chosen from that local. For
        // example, vod_id "123" sends __ID_vod_id with "123". A null vod_id sends 0 with null, so
        // nothing is written for that property. An empty string is not null, so it is written.
        String vod_id = entity.vod_id;
        int __id1 = vod_id != null ? __ID_vod_id : 0;
        String type_id = entity.type_id;
        int __id2 = type_id != null ? __ID_type_id : 0;
        String type_id_1 = entity.type_id_1;
        int __id3 = type_id_1 != null ? __ID_type_id_1 : 0;
        String group_id = entity.group_id;
        int __id4 = group_id != null ? __ID_group_id : 0;
        // This is the first of a chain of collect calls that together build one object. Only this
        // call passes PUT_FLAG_FIRST, which opens the object. The middle calls pass 0 and the last
        // call passes PUT_FLAG_COMPLETE, which completes it. Reordering the calls or changing these
        // flags would break the sequence. The key argument is 0 here because the id is only
        // supplied on the completing call.
        Cursor.collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, vod_id, __id2, type_id, __id3, type_id_1, __id4, group_id);
        String vod_name = entity.vod_name;
        int __id5 = vod_name != null ? __ID_vod_name : 0;
        String vod_sub = entity.vod_sub;
        int __id6 = vod_sub != null ? __ID_vod_sub : 0;
        String vod_en = entity.vod_en;
        int __id7 = vod_en != null ? __ID_vod_en : 0;
        String vod_status = entity.vod_status;
        int __id8 = vod_status != null ? __ID_vod_status : 0;
        // Second batch, locals 5 to 8. Flag 0 makes this a middle call that only adds values to
        // the object the first call opened.
        Cursor.collect400000(cursor, 0, 0, __id5, vod_name, __id6, vod_sub, __id7, vod_en, __id8, vod_status);
        String vod_letter = entity.vod_letter;
        int __id9 = vod_letter != null ? __ID_vod_letter : 0;
        String vod_color = entity.vod_color;
        int __id10 = vod_color != null ? __ID_vod_color : 0;
        String vod_tag = entity.vod_tag;
        int __id11 = vod_tag != null ? __ID_vod_tag : 0;
        String vod_class = entity.vod_class;
        int __id12 = vod_class != null ? __ID_vod_class : 0;
        // Third batch, locals 9 to 12. Each middle call carries exactly four strings, so twenty
        // calls move strings 1 to 80 and leave string 81 for the completing call.
        Cursor.collect400000(cursor, 0, 0, __id9, vod_letter, __id10, vod_color, __id11, vod_tag, __id12, vod_class);
        String vod_pic = entity.vod_pic;
        int __id13 = vod_pic != null ? __ID_vod_pic : 0;
        String vod_pic_thumb = entity.vod_pic_thumb;
        int __id14 = vod_pic_thumb != null ? __ID_vod_pic_thumb : 0;
        String vod_pic_slide = entity.vod_pic_slide;
        int __id15 = vod_pic_slide != null ? __ID_vod_pic_slide : 0;
        String vod_actor = entity.vod_actor;
        int __id16 = vod_actor != null ? __ID_vod_actor : 0;
        // Fourth batch, locals 13 to 16. The locals are numbered by write order, not by property
        // id. The id actually sent is always either the cached __ID_ constant or 0.
        Cursor.collect400000(cursor, 0, 0, __id13, vod_pic, __id14, vod_pic_thumb, __id15, vod_pic_slide, __id16, vod_actor);
        String vod_director = entity.vod_director;
        int __id17 = vod_director != null ? __ID_vod_director : 0;
        String vod_writer = entity.vod_writer;
        int __id18 = vod_writer != null ? __ID_vod_writer : 0;
        String vod_behind = entity.vod_behind;
        int __id19 = vod_behind != null ? __ID_vod_behind : 0;
        String vod_blurb = entity.vod_blurb;
        int __id20 = vod_blurb != null ? __ID_vod_blurb : 0;
        // Fifth batch, locals 17 to 20. Fields fall into batches only by their place in the
        // sequence. Adding a string field earlier in put would shift every later field into a
        // different call and slot.
        Cursor.collect400000(cursor, 0, 0, __id17, vod_director, __id18, vod_writer, __id19, vod_behind, __id20, vod_blurb);
        String vod_remarks = entity.vod_remarks;
        int __id21 = vod_remarks != null ? __ID_vod_remarks : 0;
        String vod_pubdate = entity.vod_pubdate;
        int __id22 = vod_pubdate != null ? __ID_vod_pubdate : 0;
        String vod_total = entity.vod_total;
        int __id23 = vod_total != null ? __ID_vod_total : 0;
        String vod_serial = entity.vod_serial;
        int __id24 = vod_serial != null ? __ID_vod_serial : 0;
        // Sixth batch, locals 21 to 24. Its four strings use the same null test, so any mix of
        // present and missing values is allowed.
        Cursor.collect400000(cursor, 0, 0, __id21, vod_remarks, __id22, vod_pubdate, __id23, vod_total, __id24, vod_serial);
        String vod_tv = entity.vod_tv;
        int __id25 = vod_tv != null ? __ID_vod_tv : 0;
        String vod_weekday = entity.vod_weekday;
        int __id26 = vod_weekday != null ? __ID_vod_weekday : 0;
        String vod_area = entity.vod_area;
        int __id27 = vod_area != null ? __ID_vod_area : 0;
        String vod_lang = entity.vod_lang;
        int __id28 = vod_lang != null ? __ID_vod_lang : 0;
        // Seventh batch, locals 25 to 28. The key stays 0 here as in every middle call, because
        // only the completing call receives the id.
        Cursor.collect400000(cursor, 0, 0, __id25, vod_tv, __id26, vod_weekday, __id27, vod_area, __id28, vod_lang);
        String vod_year = entity.vod_year;
        int __id29 = vod_year != null ? __ID_vod_year : 0;
        String vod_version = entity.vod_version;
        int __id30 = vod_version != null ? __ID_vod_version : 0;
        String vod_state = entity.vod_state;
        int __id31 = vod_state != null ? __ID_vod_state : 0;
        String vod_author = entity.vod_author;
        int __id32 = vod_author != null ? __ID_vod_author : 0;
        // Eighth batch, locals 29 to 32. The object is still open, so these values join the fields
        // sent by earlier calls.
        Cursor.collect400000(cursor, 0, 0, __id29, vod_year, __id30, vod_version, __id31, vod_state, __id32, vod_author);
        String vod_jumpurl = entity.vod_jumpurl;
        int __id33 = vod_jumpurl != null ? __ID_vod_jumpurl : 0;
        String vod_tpl = entity.vod_tpl;
        int __id34 = vod_tpl != null ? __ID_vod_tpl : 0;
        String vod_tpl_play = entity.vod_tpl_play;
        int __id35 = vod_tpl_play != null ? __ID_vod_tpl_play : 0;
        String vod_tpl_down = entity.vod_tpl_down;
        int __id36 = vod_tpl_down != null ? __ID_vod_tpl_down : 0;
        // Ninth batch, locals 33 to 36. The order of the name and value pairs in the call must
        // match the locals, since each id labels the string that follows it.
        Cursor.collect400000(cursor, 0, 0, __id33, vod_jumpurl, __id34, vod_tpl, __id35, vod_tpl_play, __id36, vod_tpl_down);
        String vod_isend = entity.vod_isend;
        int __id37 = vod_isend != null ? __ID_vod_isend : 0;
        String vod_lock = entity.vod_lock;
        int __id38 = vod_lock != null ? __ID_vod_lock : 0;
        String vod_level = entity.vod_level;
        int __id39 = vod_level != null ? __ID_vod_level : 0;
        String vod_copyright = entity.vod_copyright;
        int __id40 = vod_copyright != null ? __ID_vod_copyright : 0;
        // Tenth batch, locals 37 to 40. As elsewhere, a null field sends id 0 in its slot and not
        // its real property id.
        Cursor.collect400000(cursor, 0, 0, __id37, vod_isend, __id38, vod_lock, __id39, vod_level, __id40, vod_copyright);
        String vod_points = entity.vod_points;
        int __id41 = vod_points != null ? __ID_vod_points : 0;
        String vod_points_play = entity.vod_points_play;
        int __id42 = vod_points_play != null ? __ID_vod_points_play : 0;
        String vod_points_down = entity.vod_points_down;
        int __id43 = vod_points_down != null ? __ID_vod_points_down : 0;
        String vod_hits = entity.vod_hits;
        int __id44 = vod_hits != null ? __ID_vod_hits : 0;
        // Eleventh batch, locals 41 to 44. Batch edges fall wherever four fields are reached, so
        // vod_hits lands here while vod_hits_day opens the next call.
        Cursor.collect400000(cursor, 0, 0, __id41, vod_points, __id42, vod_points_play, __id43, vod_points_down, __id44, vod_hits);
        String vod_hits_day = entity.vod_hits_day;
        int __id45 = vod_hits_day != null ? __ID_vod_hits_day : 0;
        String vod_hits_week = entity.vod_hits_week;
        int __id46 = vod_hits_week != null ? __ID_vod_hits_week : 0;
        String vod_hits_month = entity.vod_hits_month;
        int __id47 = vod_hits_month != null ? __ID_vod_hits_month : 0;
        String vod_duration = entity.vod_duration;
        int __id48 = vod_duration != null ? __ID_vod_duration : 0;
        // Twelfth batch, locals 45 to 48. Its flag is 0, so the object stays open for more calls.
        Cursor.collect400000(cursor, 0, 0, __id45, vod_hits_day, __id46, vod_hits_week, __id47, vod_hits_month, __id48, vod_duration);
        String vod_up = entity.vod_up;
        int __id49 = vod_up != null ? __ID_vod_up : 0;
        String vod_down = entity.vod_down;
        int __id50 = vod_down != null ? __ID_vod_down : 0;
        String vod_score = entity.vod_score;
        int __id51 = vod_score != null ? __ID_vod_score : 0;
        String vod_score_all = entity.vod_score_all;
        int __id52 = vod_score_all != null ? __ID_vod_score_all : 0;
        // Thirteenth batch, locals 49 to 52. All of these values are strings, so numeric-looking
        // fields such as scores go through the string slots.
        Cursor.collect400000(cursor, 0, 0, __id49, vod_up, __id50, vod_down, __id51, vod_score, __id52, vod_score_all);
        String vod_score_num = entity.vod_score_num;
        int __id53 = vod_score_num != null ? __ID_vod_score_num : 0;
        String vod_time = entity.vod_time;
        int __id54 = vod_time != null ? __ID_vod_time : 0;
        String vod_time_add = entity.vod_time_add;
        int __id55 = vod_time_add != null ? __ID_vod_time_add : 0;
        String vod_time_hits = entity.vod_time_hits;
        int __id56 = vod_time_hits != null ? __ID_vod_time_hits : 0;
        // Fourteenth batch, locals 53 to 56. Time-named fields are strings too, and no conversion
        // happens before they are sent.
        Cursor.collect400000(cursor, 0, 0, __id53, vod_score_num, __id54, vod_time, __id55, vod_time_add, __id56, vod_time_hits);
        String vod_time_make = entity.vod_time_make;
        int __id57 = vod_time_make != null ? __ID_vod_time_make : 0;
        String vod_trysee = entity.vod_trysee;
        int __id58 = vod_trysee != null ? __ID_vod_trysee : 0;
        String vod_douban_id = entity.vod_douban_id;
        int __id59 = vod_douban_id != null ? __ID_vod_douban_id : 0;
        String vod_douban_score = entity.vod_douban_score;
        int __id60 = vod_douban_score != null ? __ID_vod_douban_score : 0;
        // Fifteenth batch, locals 57 to 60. The call is only wrapped across two lines. It still
        // takes exactly four id and string pairs.
        Cursor.collect400000(cursor, 0, 0, __id57, vod_time_make, __id58, vod_trysee, __id59, vod_douban_id, __id60,
                vod_douban_score);
        String vod_reurl = entity.vod_reurl;
        int __id61 = vod_reurl != null ? __ID_vod_reurl : 0;
        String vod_rel_vod = entity.vod_rel_vod;
        int __id62 = vod_rel_vod != null ? __ID_vod_rel_vod : 0;
        String vod_rel_art = entity.vod_rel_art;
        int __id63 = vod_rel_art != null ? __ID_vod_rel_art : 0;
        String vod_pwd = entity.vod_pwd;
        int __id64 = vod_pwd != null ? __ID_vod_pwd : 0;
        // Sixteenth batch, locals 61 to 64. The flag and key rules are the same as in the other
        // middle calls.
        Cursor.collect400000(cursor, 0, 0, __id61, vod_reurl, __id62, vod_rel_vod, __id63, vod_rel_art, __id64, vod_pwd);
        String vod_pwd_url = entity.vod_pwd_url;
        int __id65 = vod_pwd_url != null ? __ID_vod_pwd_url : 0;
        String vod_pwd_play = entity.vod_pwd_play;
        int __id66 = vod_pwd_play != null ? __ID_vod_pwd_play : 0;
        String vod_pwd_play_url = entity.vod_pwd_play_url;
        int __id67 = vod_pwd_play_url != null ? __ID_vod_pwd_play_url : 0;
        String vod_pwd_down = entity.vod_pwd_down;
        int __id68 = vod_pwd_down != null ? __ID_vod_pwd_down : 0;
        // Seventeenth batch, locals 65 to 68. Each pair again keeps its own id, or 0 when that
        // field is null.
        Cursor.collect400000(cursor, 0, 0, __id65, vod_pwd_url, __id66, vod_pwd_play, __id67, vod_pwd_play_url, __id68, vod_pwd_down);
        String vod_pwd_down_url = entity.vod_pwd_down_url;
        int __id69 = vod_pwd_down_url != null ? __ID_vod_pwd_down_url : 0;
        String vod_content = entity.vod_content;
        int __id70 = vod_content != null ? __ID_vod_content : 0;
        String vod_play_from = entity.vod_play_from;
        int __id71 = vod_play_from != null ? __ID_vod_play_from : 0;
        String vod_play_server = entity.vod_play_server;
        int __id72 = vod_play_server != null ? __ID_vod_play_server : 0;
        // Eighteenth batch, locals 69 to 72. Large text fields such as vod_content take the same
        // path as short ones.
        Cursor.collect400000(cursor, 0, 0, __id69, vod_pwd_down_url, __id70, vod_content, __id71, vod_play_from, __id72,
                vod_play_server);
        String vod_play_note = entity.vod_play_note;
        int __id73 = vod_play_note != null ? __ID_vod_play_note : 0;
        String vod_play_url = entity.vod_play_url;
        int __id74 = vod_play_url != null ? __ID_vod_play_url : 0;
        String vod_down_from = entity.vod_down_from;
        int __id75 = vod_down_from != null ? __ID_vod_down_from : 0;
        String vod_down_server = entity.vod_down_server;
        int __id76 = vod_down_server != null ? __ID_vod_down_server : 0;
        // Nineteenth batch, locals 73 to 76. This is the second-to-last middle call.
        Cursor.collect400000(cursor, 0, 0, __id73, vod_play_note, __id74, vod_play_url, __id75, vod_down_from, __id76,
                vod_down_server);
        String vod_down_note = entity.vod_down_note;
        int __id77 = vod_down_note != null ? __ID_vod_down_note : 0;
        String vod_down_url = entity.vod_down_url;
        int __id78 = vod_down_url != null ? __ID_vod_down_url : 0;
        String vod_plot = entity.vod_plot;
        int __id79 = vod_plot != null ? __ID_vod_plot : 0;
        String vod_plot_name = entity.vod_plot_name;
        int __id80 = vod_plot_name != null ? __ID_vod_plot_name : 0;
        // Twentieth and last middle call, locals 77 to 80. After it only vod_plot_detail is left,
        // and the completing call sends it.
        Cursor.collect400000(cursor, 0, 0, __id77, vod_down_note, __id78, vod_down_url, __id79, vod_plot, __id80, vod_plot_name);
        // vod_plot_detail is the 81st string, and 81 does not divide by four. It therefore takes
        // the first string slot of the completing call and not a batch of its own.
        String vod_plot_detail = entity.vod_plot_detail;
        int __id81 = vod_plot_detail != null ? __ID_vod_plot_detail : 0;
        // Completing call with PUT_FLAG_COMPLETE, keyed by entity.id. If the id is 0, the store
        // assigns a new id; otherwise the existing object with that id is overwritten. The one
        // remaining string goes in the first slot. The unused object slots get id 0 with null, and
        // the unused numeric slots get id 0 with zero values, so the store ignores all of them.
        // The four position values are passed with their real ids and no null test.
        long __assignedId = Cursor.collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id81, vod_plot_detail, 0, null, 0, null, 0, null, __ID_history_play_position, entity.history_play_position, __ID_history_source_position, entity.history_source_position, __ID_history_ji_position, entity.history_ji_position, __ID_history_group_position, entity.history_group_position, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writes the id back so the caller's instance matches the stored record. Without this, a
        // second put of the same instance would still send 0 and create another record.
        entity.id = __assignedId;
        // Returns the same id that was just stored in entity.id, for callers that use the return
        // value and not the field.
        return __assignedId;
    }
}
