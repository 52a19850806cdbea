/*
 * Keeps a queue of JSON events in a store with _id and data columns at mUri, provided by
 * SqLiteDataAccess. addEvent inserts an event and then trims the oldest rows so that at most 50
 * remain. getEvents reads the oldest batch and returns it with the highest _id in that batch. A
 * caller can pass that id to deleteEvents after handling the batch, which removes exactly those
 * rows and any older ones.
 */
package cn.evrorio.analysis.data.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventDBAccess extends SqLiteDataAccess {
	final private int DEFAULT_LIMIT = 50;
	private static EventDBAccess instance;
	public EventDBAccess(Context context) {
		super(context);
	}
	/**
	 * Returns the row count after trimming. For example, 53 rows after the insert lead to
	 * deleteLimitEvents(3), which drops the three lowest ids and leaves 50. A count of -1 skips
	 * trimming.
	 */
	public  int addEvent(JSONObject event) {
		ContentValues values = new ContentValues();
		values.put("data", event.toString());
		insert(mUri, values);
		int count = countEvents();
		if(count > DEFAULT_LIMIT){
			count-=deleteLimitEvents(count-DEFAULT_LIMIT);
		}
		return count;
	}

	/**
	 * Returns -1 when the cursor is null or the query fails.
	 */
	public  int countEvents() {
		Cursor cursor = null;
		try {
			cursor = query(mUri, new String[] {"count(*)"}, null, null, null);
			int count = -1;
			if(cursor != null) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
			}
			return count;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return -1;
	}

	public  int deleteEvents(String maxId) {
		// A null or empty maxId gives a null selection, which deletes every row.
		String[] args = TextUtils.isEmpty(maxId) ? null : new String[] {maxId};
		String selection = args != null ? "_id <= ?" : null;
		return delete(mUri, selection, args);
	}
	
	/**
	 * Finds the _id of the limit-th oldest row and deletes all rows at or below it. If nothing is
	 * found, or the query fails, nothing is deleted and 0 is returned.
	 */
	public  int deleteLimitEvents(int limit) {
		int maxId = -1;
		Cursor cursor = null;
		try {
			cursor = query(mUri, new String[] {"_id"}, null, null, "_id ASC LIMIT " + String.valueOf(limit));
			if(cursor != null && cursor.moveToLast()) {
				maxId = cursor.getInt(cursor.getColumnIndex("_id"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return maxId != -1 ?deleteEvents(""+maxId):0;
	}
	
	public  String[] getEvents() {
		return getEvents(DEFAULT_LIMIT);
	}

	/**
	 * Returns {maxId, JSON array text} for up to limit oldest rows, with maxId taken from the last
	 * row read. It returns null when there are no rows or when any row's data fails to parse,
	 * because the exception discards the whole batch.
	 */
	public  String[] getEvents(int limit) {
		Cursor cursor = null;
		try {
			cursor = query(mUri, null, null, null, "_id ASC LIMIT " + String.valueOf(limit));
			String maxId = null;
			String events = null;
			if(cursor != null) {
				JSONArray array = new JSONArray();
				while(cursor.moveToNext()) {
					if(cursor.isLast()) {
						maxId = cursor.getString(cursor.getColumnIndex("_id"));
					}
					JSONObject event = new JSONObject(cursor.getString(cursor.getColumnIndex("data")));
					array.put(event);
				}
				if(array.length() > 0) {
					events = array.toString();
				}
			}
			if(!TextUtils.isEmpty(maxId) && !TextUtils.isEmpty(events)) {
				return new String[] {maxId, events};
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
