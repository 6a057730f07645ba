/*
 * Holds the database name and schema version as shared constants.
 */
package com.zb.byjy.db;

public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}
