/*
 * Lets the app's ringtone code insert a row, query it and open its file against a real file. Rows
 * live in a static list that onCreate clears, so each newly created provider starts empty. A row's
 * id is its list position plus one.
 */
package com.alravik.shivmantra;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy media store of the phones this app targets: it keeps each inserted row, with its
 * _data path, answers a query for a row's title and opens the row's file.
 */
public class LegacyMediaStore extends ContentProvider {
	/**
	 * Static, so that tests can read the inserted rows directly without a provider instance.
	 */
	static final List<ContentValues> rows = new ArrayList<>();

	@Override
	public boolean onCreate() {
		rows.clear();
		return true;
	}

	/**
	 * Turns an id into a list index, so id 1 reads rows.get(0). An id past the end throws
	 * IndexOutOfBoundsException.
	 */
	ContentValues row(Uri uri) {
		return rows.get((int) ContentUris.parseId(uri) - 1);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		rows.add(values);
		// The new id is the list size after the add, so the first insert returns the uri with /1
		// appended, as the ringtone test expects.
		return ContentUris.withAppendedId(uri, rows.size());
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		ContentValues row = row(uri);
		MatrixCursor cursor = new MatrixCursor(projection);
		Object[] values = new Object[projection.length];
		for (int i = 0; i < projection.length; i++) {
			// _ID is not stored in the row, so it is taken from the uri. Other columns come from
			// the inserted values and are null when absent.
			values[i] = projection[i].equals(MediaStore.MediaColumns._ID) ? ContentUris.parseId(uri) : row.get(projection[i]);
		}
		cursor.addRow(values);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return row(uri).getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(new File(row(uri).getAsString(MediaStore.MediaColumns.DATA)),
				ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
