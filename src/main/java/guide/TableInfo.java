package guide;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * A table's layout: its columns, foreign keys and indices. read takes them from the table's
 * PRAGMAs, and two layouts are equal when all three are.
 */
public final class TableInfo {
    public final String name;

    /**
     * Keyed by column name in a HashMap, so comparisons ignore the order in which columns were
     * declared.
     */
    public final Map<String, Column> columns;

    public final Set<ForeignKey> foreignKeys;

    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Every cursor, including the nested index_info cursor, is closed in a finally block, so a
     * failed read does not leak cursors.
     */
    public static TableInfo read(SqlDatabase db, String tableName) {
        final Map<String, Column> columns = new HashMap<String, Column>();
        Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            while (cursor.moveToNext()) {
                final String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                // notnull is a 0/1 flag. pk is the column's 1-based place in the primary key, or 0
                // if it is not part of the key: PRIMARY KEY(a, b) gives a 1 and b 2.
                columns.put(name, new Column(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("pk"))));
            }
        } finally {
            cursor.close();
        }
        // One foreign key per id; its rows come in column order (seq).
        final TreeMap<Integer, ForeignKey> keys = new TreeMap<Integer, ForeignKey>();
        cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            while (cursor.moveToNext()) {
                // Rows that share an id belong to one composite key: two rows with id 0 and from
                // columns x then y build a single ForeignKey whose columnNames are [x, y].
                final int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                ForeignKey key = keys.get(id);
                if (key == null) {
                    // The target table and the on_delete and on_update actions are taken from the
                    // first row of each id; later rows only add column pairs.
                    key = new ForeignKey(cursor.getString(cursor.getColumnIndexOrThrow("table")), cursor.getString(cursor.getColumnIndexOrThrow("on_delete")),
                            cursor.getString(cursor.getColumnIndexOrThrow("on_update")), new ArrayList<String>(), new ArrayList<String>());
                    keys.put(id, key);
                }
                // from and to are appended in the same step, so columnNames and
                // referenceColumnNames stay paired by position.
                key.columnNames.add(cursor.getString(cursor.getColumnIndexOrThrow("from")));
                key.referenceColumnNames.add(cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        } finally {
            cursor.close();
        }
        // Only indices made by CREATE INDEX (origin "c"), not those SQLite makes for constraints.
        final Set<Index> indices = new HashSet<Index>();
        cursor = db.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            while (cursor.moveToNext()) {
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    final String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    final List<String> indexColumns = new ArrayList<String>();
                    // The index columns are collected in the order index_info returns them;
                    // Index.equals compares that order.
                    final Cursor info = db.query("PRAGMA index_info(`" + name + "`)");
                    try {
                        while (info.moveToNext()) {
                            indexColumns.add(info.getString(info.getColumnIndexOrThrow("name")));
                        }
                    } finally {
                        info.close();
                    }
                    // unique is a 0/1 flag.
                    indices.add(new Index(name, cursor.getInt(cursor.getColumnIndexOrThrow("unique")) != 0, indexColumns));
                }
            }
        } finally {
            cursor.close();
        }
        // The keys move into a HashSet, so their id order is lost, while each key's column lists
        // keep their order.
        return new TableInfo(tableName, columns, new HashSet<ForeignKey>(keys.values()), indices);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof TableInfo)) {
            return false;
        }
        final TableInfo other = (TableInfo) o;
        // name is compared with Objects.equals, so it may be null. The three collections are
        // called directly and must not be null, which read always guarantees.
        return Objects.equals(name, other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final String name;

        public final String type;

        public final boolean notNull;

        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            final Column other = (Column) o;
            // The type is compared without regard to case, so "integer" equals "INTEGER".
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            // type is left out of the hash because equals ignores its case; two columns that
            // differ only in type case still hash alike, as equal objects must.
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /**
     * One foreign key, possibly made of several columns, with its referential actions as SQLite
     * reports them.
     */
    public static final class ForeignKey {
        public final String referenceTable;

        public final String onDelete;

        public final String onUpdate;

        public final List<String> columnNames;

        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            final ForeignKey other = (ForeignKey) o;
            // The column lists are compared in order, so [a, b] does not equal [b, a]. onDelete
            // and onUpdate must be non-null for this call.
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete) && onUpdate.equals(other.onUpdate)
                    && columnNames.equals(other.columnNames) && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /**
     * One explicitly created index of the table.
     */
    public static final class Index {
        public final String name;

        public final boolean unique;

        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) {
                return false;
            }
            final Index other = (Index) o;
            // Both the index name and its column order count: the same columns under another name
            // are a different index.
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
