/*
 * Creates the lable_info table in a given SQLite database and fills it with a fixed list of 68
 * titles keyed by lable_index. All the work happens in the constructor. It first passes the
 * statement built by createLableInfoTableSql to createTables, then calls insertSql, which issues
 * one insert per row. The class keeps no fields, so once the constructor returns the object has
 * nothing left to do, and the database handle stays with the caller. The create statement is
 * guarded but the inserts are not, so only a run against an empty table leaves exactly one row per
 * index.
 */
package com.torbevex.android.app.zhouyi.db;

import android.database.sqlite.SQLiteDatabase;

import com.torbevex.android.app.zhouyi.common.L;

public class DataBasecreation {

    /**
     * db must be open and writable, because both steps call execSQL on it. Any SQLException from
     * either step passes straight out of this constructor to whoever created the object.
     */
    public DataBasecreation(SQLiteDatabase db) {
        // The table has to exist before insertSql runs. If the order were swapped, the first
        // insert would fail with a no-such-table error and nothing would be added.
        createTables(db, createLableInfoTableSql());
        // 基础数据
        insertSql(db);
    }

    /**
     * This method only builds the statement text and runs nothing. Because of the if-not-exists
     * guard, running it when lable_info already exists does nothing even if the existing columns
     * differ from these. Editing the columns here therefore does not change a table that is
     * already there.
     */
    private String createLableInfoTableSql() {
        // SQLite does not enforce the 30 in varchar(30): the column gets text affinity and longer
        // names are stored whole. _id is assigned by SQLite, and AUTOINCREMENT stops it from
        // reusing ids freed by deletes, so _id can drift away from lable_index. Look rows up by
        // lable_index.
        String sql = "create table if not exists lable_info("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + " lable_index INTEGER , lable_name varchar(30) );";
        return sql;
    }

    /**
     * Writes 68 rows with lable_index 1 to 68. Index 1 is the preface, indexes 2 to 65 are the 64
     * hexagram chapters in order, and 66 to 68 are the closing commentary texts. For hexagram
     * chapters, lable_index is the chapter number plus one: index 2 is chapter one and index 65 is
     * chapter sixty-four. Nothing here checks for existing rows, and the table has no unique key
     * on lable_index. Running this against a populated table therefore adds a second copy of every
     * row instead of replacing them. The statements are not wrapped in a transaction, so a failing
     * execSQL throws out of the constructor and leaves the rows inserted so far in place.
     */
    private void insertSql(SQLiteDatabase db) {
        // The string is reassigned once per row because execSQL runs a single SQL statement per
        // call. Packing several inserts into one string is not supported by that method.
        String sql;
        // Each name is written into the statement text as an SQL string literal. A name containing
        // a single quote would need that quote doubled. None of the names below contain one.
        sql = "insert into lable_info(lable_index,lable_name) values ( 1 , '《白话易经》序言') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (2 , '第一卦：《乾卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (3 , '第二卦：《坤卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (4 , '第三卦：《屯卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (5 , '第四卦：《蒙卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (6 , '第五卦：《需卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (7 , '第六卦：《讼卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (8 , '第七卦：《师卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (9 , '第八卦：《比卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (10 , '第九卦：《小畜卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (11 , '第十卦：《履卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (12 , '第十一卦：《泰卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (13 , '第十二卦：《否卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (14 , '第十三卦：《同人卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (15 , '第十四卦：《大有卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (16 , '第十五卦：《卦谦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (17 , '第十六卦：《豫卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (18 , '第十七卦：《随卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (19 , '第十八卦：《蛊卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (20, '第十九卦：《临卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (21 , '第二十卦：《观卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (22 , '第二十一卦：《噬嗑卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (23 , '第二十二卦：《贲卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (24 , '第二十三卦：《剥卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (25 , '第二十四卦：《复卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (26 , '第二十五卦：《无妄卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (27 , '第二十六卦：《大畜卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (28 , '第二十七卦：《颐卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (29 , '第二十八卦：《大过卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (30 , '第二十九卦：《坎卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (31 , '第三十卦：《离卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (32 , '第三十一卦：《咸卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (33 , '第三十二卦：《恒卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (34 , '第三十三卦：《遯卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (35 , '第三十四卦：《大壮卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (36 , '第三十五卦：《晋卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (37 , '第三十六卦：《明夷卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (38 , '第三十七卦：《家人卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (39 , '第三十八卦：《睽卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (40 , '第三十九卦：《蹇卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (41 , '第四十卦：《解卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (42 , '第四十一卦：《损卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (43 , '第四十二卦：《益卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (44 , '第四十三卦：《夬卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (45 , '第四十四卦：《姤卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (46 , '第四十五卦：《萃卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (47 , '第四十六卦：《升卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (48 , '第四十七卦：《困卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (49 , '第四十八卦：《井卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (50 , '第四十九卦：《革卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (51 , '第五十卦：《鼎卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (52 , '第五十一卦：《震卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (53 , '第五十二卦：《艮卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (54 , '第五十三卦：《渐卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (55 , '第五十四卦：《归妹卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (56 , '第五十五卦：《丰卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (57 , '第五十六卦：《旅卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (58 , '第五十七卦：《巽卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (59 , '第五十八卦：《兑卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (60 , '第五十九卦：《涣卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (61 , '第六十卦：《节卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (62 , '第六十一卦：《中孚卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (63 , '第六十二卦：《小过卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (64 , '第六十三卦：《既济卦》') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (65 , '第六十四卦：《未济卦》') ;";
        db.execSQL(sql);
        // The names from here on carry no hexagram number. Deriving a chapter as lable_index minus
        // one only holds for indexes 2 to 65; at index 66 it would give 65, which matches no
        // chapter.
        sql = " insert into lable_info(lable_index,lable_name) values (66 , '系辞上传·白话') ;";
        db.execSQL(sql);
        sql = " insert into lable_info(lable_index,lable_name) values (67 , '系辞下传·白话') ;";
        db.execSQL(sql);
        // If the table started empty, the row count now equals the largest lable_index, 68. A
        // simple count therefore shows whether the seeding finished.
        sql = " insert into lable_info(lable_index,lable_name) values (68 , '序卦传·白话') ";
        db.execSQL(sql);
    }

    /**
     * This method accepts any statement, not only the lable_info one. The text goes to L.d before
     * execSQL runs it, so it is passed along even when execution then throws an SQLException.
     */
    private void createTables(SQLiteDatabase db, String sql) {
        L.d("create:" + sql);
        db.execSQL(sql);
    }

}
