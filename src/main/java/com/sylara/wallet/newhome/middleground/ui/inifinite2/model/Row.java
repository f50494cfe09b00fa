package com.sylara.wallet.newhome.middleground.ui.inifinite2.model;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import java.io.Serializable;

/**
 * One row of the infinite (grid) card: the row's icon area size, then its columns, each a stack of
 * image blocks. local_width/local_height are set by InfiniteSection.toColumns. The rows of the wallet
 * home's common card (type 43) are that card's items, so an item is a row.
 */
public class Row extends ClickItem implements NoProguard, Serializable {
    public String icon_height;
    public String icon_width;
    public Column[] columns;

    public static class Column implements NoProguard, Serializable {
        public Block[] blocks;
        public String layout;
    }

    public static class Block implements NoProguard, Serializable {
        public String icon_url;
        public float local_width;
        public float local_height;
    }
}
