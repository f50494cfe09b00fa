/*
 * Prunes raw rows down to the ones that can be drawn, then flattens them into a single column list
 * for a section. The filters are chained: a row passes only if its icon height and width parse as
 * positive floats and at least one of its columns survives. A column survives only if at least one
 * of its blocks has an icon url. At each level the parent's array is replaced in place by the
 * filtered one. toColumns then caps the counts, sizes each block and tags each column with its
 * row's column count.
 */
package com.sylara.wallet.newhome.middleground.ui.inifinite2.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import newhome.ArrayFilter;
import newhome.LogicPredicate;

public class InfiniteSection {
    public String title;
    public List columns;

    public InfiniteSection(String title, List columns) {
        this.title = title;
        this.columns = columns;
    }

    /**
     * Expects rows that have already passed through filterRows, because toColumns parses the sizes
     * and walks the arrays without any checks.
     */
    public static InfiniteSection create(String title, List rows) {
        return new InfiniteSection(title, InfiniteSection.toColumns(rows));
    }

    public static List filterRows(Row[] rows) {
        return ArrayFilter.getInstance().filter(rows, rowFilter());
    }

    public static LogicPredicate rowFilter() {
        return given -> {
            Row row = (Row) given;
            // Float.parseFloat throws on text that is not a number, and the catch below turns that
            // into a rejected row.
            try {
                if (row != null && !TextUtils.isEmpty(row.icon_height) && !TextUtils.isEmpty(row.icon_width)
                        && Float.parseFloat(row.icon_height) > 0 && Float.parseFloat(row.icon_width) > 0) {
                    // Overwrites the row's own columns with the survivors, so filtering changes
                    // the rows passed in even when the row ends up rejected, in which case columns
                    // is left null.
                    row.columns = filterColumns(row.columns, columnFilter());
                    if (row.columns != null) {
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
            }
            return false;
        };
    }

    public static LogicPredicate columnFilter() {
        return given -> {
            Row.Column column = (Row.Column) given;
            if (column == null) {
                return false;
            }
            // Replaces the column's blocks in place, so after filtering only blocks with an icon
            // url remain.
            column.blocks = filterBlocks(column.blocks, blockFilter());
            return column.blocks != null;
        };
    }

    public static LogicPredicate blockFilter() {
        return given -> {
            Row.Block block = (Row.Block) given;
            return block != null && !TextUtils.isEmpty(block.icon_url);
        };
    }

    public static Row.Block[] filterBlocks(Row.Block[] blocks, LogicPredicate filter) {
        List<Row.Block> list = ArrayFilter.getInstance().filter(blocks, filter);
        // Returns null rather than an empty array, so that the predicates can test survival with a
        // single null check.
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.toArray(new Row.Block[list.size()]);
    }

    public static Row.Column[] filterColumns(Row.Column[] columns, LogicPredicate filter) {
        List<Row.Column> list = ArrayFilter.getInstance().filter(columns, filter);
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.toArray(new Row.Column[list.size()]);
    }

    public static List toColumns(List rows) {
        final Iterator<Row> iterator = rows.iterator();
        List<Row.Column> result = new ArrayList<Row.Column>(rows.size() * 2);
        while (iterator.hasNext()) {
            Row next = iterator.next();
            float iconHeight = Float.parseFloat(next.icon_height);
            float iconWidth = Float.parseFloat(next.icon_width);
            // Only the first six columns of a row and the first ten blocks of a column are used;
            // for example, a row with 8 columns adds 6 columns, each with layout "6".
            for (int i = 0; i < Math.min(next.columns.length, 6); ++i) {
                Row.Column column = next.columns[i];
                final int blockCount = Math.min(column.blocks.length, 10);
                for (int i1 = 0; i1 < blockCount; i1++) {
                    Row.Block block = column.blocks[i1];
                    block.local_width = iconWidth;//绘图区域的宽
                    // Blocks split the row's icon height evenly and each takes the full width:
                    // height "300" with 3 blocks gives each block a height of 100.
                    block.local_height = iconHeight / blockCount;//局域坐标的 高
                }
                column.layout = String.valueOf(Math.min(next.columns.length, 6));
                result.add(column);
            }
        }
        return result;
    }

}
