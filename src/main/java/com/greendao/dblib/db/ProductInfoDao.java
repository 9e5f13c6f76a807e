/*
 * Maps ProductInfo objects to rows of the keyless PRODUCT_INFO table through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema, the two bindValues
 * overloads copy an entity's 33 fields into statement parameters, and readEntity rebuilds an
 * entity from a cursor row. Every field follows one position scheme: Properties ordinal n is read
 * from cursor column offset + n and bound to statement parameter n + 1. Thirty fields are text,
 * and sales, quantity and stock are doubles in REAL columns. The key type is Void, so each key
 * method returns null or false and no entity carries an identity.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_INFO".
 */
public class ProductInfoDao extends AbstractDao<ProductInfo, Void> {

    /**
     * The SQL in createTable and dropTable repeats this name as a quoted literal instead of using
     * the constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "PRODUCT_INFO";

    /**
     * Properties of entity ProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, Java field name, a primary-key flag and the
         * column name. For example, Price below has ordinal 10, so it lives in column PRICE, is
         * bound as parameter 11 and is read from cursor offset + 10. No property here sets the key
         * flag, so the table has no key.
         */
        public final static Property BarCode = new Property(0, String.class, "barCode", false, "BAR_CODE");
        public final static Property Spec = new Property(1, String.class, "spec", false, "SPEC");
        /**
         * Price and amount fields such as this one are String and stored as TEXT, so a query
         * comparison or ORDER BY on them compares characters rather than numbers: "9.5" sorts
         * after "10.0".
         */
        public final static Property CstPrice = new Property(2, String.class, "cstPrice", false, "CST_PRICE");
        public final static Property ProdName = new Property(3, String.class, "prodName", false, "PROD_NAME");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property MfrName = new Property(6, String.class, "mfrName", false, "MFR_NAME");
        public final static Property SeqId = new Property(7, String.class, "seqId", false, "SEQ_ID");
        public final static Property ProductName = new Property(8, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property RtlPrice = new Property(9, String.class, "rtlPrice", false, "RTL_PRICE");
        public final static Property Price = new Property(10, String.class, "price", false, "PRICE");
        public final static Property TotalPrice = new Property(11, String.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property ShopId = new Property(12, String.class, "shopId", false, "SHOP_ID");
        /**
         * Sales, Quantity and Stock are the only non-text properties; they are Double and map to
         * REAL columns.
         */
        public final static Property Sales = new Property(13, Double.class, "sales", false, "SALES");
        public final static Property Quantity = new Property(14, Double.class, "quantity", false, "QUANTITY");
        public final static Property Stock = new Property(15, Double.class, "stock", false, "STOCK");
        /**
         * The time stamp is kept as text, so ordering by it sorts chronologically only when every
         * stored value uses one fixed-width format.
         */
        public final static Property TimeStamp = new Property(16, String.class, "timeStamp", false, "TIME_STAMP");
        public final static Property BenefitAmt = new Property(17, String.class, "benefitAmt", false, "BENEFIT_AMT");
        public final static Property HelpCode = new Property(18, String.class, "helpCode", false, "HELP_CODE");
        public final static Property WarningStock = new Property(19, String.class, "warningStock", false, "WARNING_STOCK");
        public final static Property ProductCode = new Property(20, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProdTypeId = new Property(21, String.class, "prodTypeId", false, "PROD_TYPE_ID");
        public final static Property Scale = new Property(22, String.class, "scale", false, "SCALE");
        public final static Property CurrQqLast = new Property(23, String.class, "currQqLast", false, "CURR_QQ_LAST");
        public final static Property ShelvesFlag = new Property(24, String.class, "shelvesFlag", false, "SHELVES_FLAG");
        public final static Property PointAmt = new Property(25, String.class, "pointAmt", false, "POINT_AMT");
        public final static Property BetweenSales = new Property(26, String.class, "betweenSales", false, "BETWEEN_SALES");
        public final static Property DetailTypeId = new Property(27, String.class, "detailTypeId", false, "DETAIL_TYPE_ID");
        public final static Property ProductType = new Property(28, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property BetweenSaleAmt = new Property(29, String.class, "betweenSaleAmt", false, "BETWEEN_SALE_AMT");
        public final static Property VipPrice = new Property(30, String.class, "vipPrice", false, "VIP_PRICE");
        public final static Property BetweenProfit = new Property(31, String.class, "betweenProfit", false, "BETWEEN_PROFIT");
        public final static Property DispatchPrice = new Property(32, String.class, "dispatchPrice", false, "DISPATCH_PRICE");
    }

    /**
     * Builds the DAO from its table configuration alone, with no owning session passed to
     * AbstractDao.
     */
    public ProductInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public ProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix keeps its trailing space so the statement reads CREATE TABLE IF NOT EXISTS
        // "PRODUCT_INFO"; with ifNotExists false it is empty, and creating a table that already
        // exists makes SQLite report an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has a primary key or NOT NULL constraint, so any column may hold NULL and
        // identical rows may repeat. The columns are listed in the same order as the Properties
        // ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_INFO\" (" + //
                "\"BAR_CODE\" TEXT," +
                "\"SPEC\" TEXT," +
                "\"CST_PRICE\" TEXT," +
                "\"PROD_NAME\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"IMAGE_URL\" TEXT," +
                "\"MFR_NAME\" TEXT," +
                "\"SEQ_ID\" TEXT," +
                "\"PRODUCT_NAME\" TEXT," +
                "\"RTL_PRICE\" TEXT," +
                "\"PRICE\" TEXT," +
                "\"TOTAL_PRICE\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"SALES\" REAL," +
                "\"QUANTITY\" REAL," +
                "\"STOCK\" REAL," +
                "\"TIME_STAMP\" TEXT," +
                "\"BENEFIT_AMT\" TEXT," +
                "\"HELP_CODE\" TEXT," +
                "\"WARNING_STOCK\" TEXT," +
                "\"PRODUCT_CODE\" TEXT," +
                "\"PROD_TYPE_ID\" TEXT," +
                "\"SCALE\" TEXT," +
                "\"CURR_QQ_LAST\" TEXT," +
                "\"SHELVES_FLAG\" TEXT," +
                "\"POINT_AMT\" TEXT," +
                "\"BETWEEN_SALES\" TEXT," +
                "\"DETAIL_TYPE_ID\" TEXT," +
                "\"PRODUCT_TYPE\" TEXT," +
                "\"BETWEEN_SALE_AMT\" TEXT," +
                "\"VIP_PRICE\" TEXT," +
                "\"BETWEEN_PROFIT\" TEXT," +
                "\"DISPATCH_PRICE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Clearing first is needed because a null field is simply not bound. Without the clear, a
        // reused statement would keep the previous entity's value for that parameter; after it,
        // the skipped parameter is NULL.
        stmt.clearBindings();

        // Each nullable text field is bound only when non-null, at its ordinal plus one because
        // SQLite parameters count from 1. So barCode, ordinal 0, goes to parameter 1; when it is
        // null, parameter 1 stays NULL from the clear above.
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }

        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }

        String cstPrice = entity.getCstPrice();
        if (cstPrice != null) {
            stmt.bindString(3, cstPrice);
        }

        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(4, prodName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(7, mfrName);
        }

        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(8, seqId);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        String rtlPrice = entity.getRtlPrice();
        if (rtlPrice != null) {
            stmt.bindString(10, rtlPrice);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(12, totalPrice);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(13, shopId);
        }
        stmt.bindDouble(14, entity.getSales());
        stmt.bindDouble(15, entity.getQuantity());

        // stock is a boxed Double, so it is checked for null before bindDouble unboxes it; a null
        // stock leaves parameter 16 NULL.
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(16, stock);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(17, timeStamp);
        }

        String benefitAmt = entity.getBenefitAmt();
        if (benefitAmt != null) {
            stmt.bindString(18, benefitAmt);
        }

        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(19, helpCode);
        }

        String warningStock = entity.getWarningStock();
        if (warningStock != null) {
            stmt.bindString(20, warningStock);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(21, productCode);
        }

        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(22, prodTypeId);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(23, scale);
        }

        String currQqLast = entity.getCurrQqLast();
        if (currQqLast != null) {
            stmt.bindString(24, currQqLast);
        }

        String shelvesFlag = entity.getShelvesFlag();
        if (shelvesFlag != null) {
            stmt.bindString(25, shelvesFlag);
        }

        String pointAmt = entity.getPointAmt();
        if (pointAmt != null) {
            stmt.bindString(26, pointAmt);
        }

        String betweenSales = entity.getBetweenSales();
        if (betweenSales != null) {
            stmt.bindString(27, betweenSales);
        }

        String detailTypeId = entity.getDetailTypeId();
        if (detailTypeId != null) {
            stmt.bindString(28, detailTypeId);
        }

        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(29, productType);
        }

        String betweenSaleAmt = entity.getBetweenSaleAmt();
        if (betweenSaleAmt != null) {
            stmt.bindString(30, betweenSaleAmt);
        }

        String vipPrice = entity.getVipPrice();
        if (vipPrice != null) {
            stmt.bindString(31, vipPrice);
        }

        String betweenProfit = entity.getBetweenProfit();
        if (betweenProfit != null) {
            stmt.bindString(32, betweenProfit);
        }

        // dispatchPrice is the last parameter, 33, matching ordinal 32 and the final column. A new
        // field would take parameter 34 here and in the SQLiteStatement overload, cursor offset +
        // 33 in readEntity, and ordinal 33 in Properties.
        String dispatchPrice = entity.getDispatchPrice();
        if (dispatchPrice != null) {
            stmt.bindString(33, dispatchPrice);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        // This overload binds the same values in the same order to a plain Android
        // SQLiteStatement, while the other one binds to greenDAO's DatabaseStatement. Any change
        // to one must be copied to the other, or rows would differ depending on which statement
        // type is used.
        stmt.clearBindings();

        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }

        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }

        String cstPrice = entity.getCstPrice();
        if (cstPrice != null) {
            stmt.bindString(3, cstPrice);
        }

        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(4, prodName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(7, mfrName);
        }

        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(8, seqId);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        String rtlPrice = entity.getRtlPrice();
        if (rtlPrice != null) {
            stmt.bindString(10, rtlPrice);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(12, totalPrice);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(13, shopId);
        }
        stmt.bindDouble(14, entity.getSales());
        stmt.bindDouble(15, entity.getQuantity());

        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(16, stock);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(17, timeStamp);
        }

        String benefitAmt = entity.getBenefitAmt();
        if (benefitAmt != null) {
            stmt.bindString(18, benefitAmt);
        }

        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(19, helpCode);
        }

        String warningStock = entity.getWarningStock();
        if (warningStock != null) {
            stmt.bindString(20, warningStock);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(21, productCode);
        }

        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(22, prodTypeId);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(23, scale);
        }

        String currQqLast = entity.getCurrQqLast();
        if (currQqLast != null) {
            stmt.bindString(24, currQqLast);
        }

        String shelvesFlag = entity.getShelvesFlag();
        if (shelvesFlag != null) {
            stmt.bindString(25, shelvesFlag);
        }

        String pointAmt = entity.getPointAmt();
        if (pointAmt != null) {
            stmt.bindString(26, pointAmt);
        }

        String betweenSales = entity.getBetweenSales();
        if (betweenSales != null) {
            stmt.bindString(27, betweenSales);
        }

        String detailTypeId = entity.getDetailTypeId();
        if (detailTypeId != null) {
            stmt.bindString(28, detailTypeId);
        }

        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(29, productType);
        }

        String betweenSaleAmt = entity.getBetweenSaleAmt();
        if (betweenSaleAmt != null) {
            stmt.bindString(30, betweenSaleAmt);
        }

        String vipPrice = entity.getVipPrice();
        if (vipPrice != null) {
            stmt.bindString(31, vipPrice);
        }

        String betweenProfit = entity.getBetweenProfit();
        if (betweenProfit != null) {
            stmt.bindString(32, betweenProfit);
        }

        String dispatchPrice = entity.getDispatchPrice();
        if (dispatchPrice != null) {
            stmt.bindString(33, dispatchPrice);
        }
    }

    /**
     * The table has no key column, so nothing is read from the cursor and the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and delegates to the three-argument readEntity, so the
        // column-to-field mapping lives in one place.
        ProductInfo entity = new ProductInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        // Column positions are relative to offset. With offset 0, barCode comes from column 0 and
        // dispatchPrice from column 32; with offset 4, as when this entity's columns follow four
        // others in the same row, they come from columns 4 and 36. The isNull check turns SQL NULL
        // into a Java null instead of whatever the cursor would return for it.
        entity.setBarCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpec(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCstPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProdName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMfrName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSeqId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRtlPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTotalPrice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShopId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The three REAL columns are read with getDouble, using the same null check as the text
        // columns.
        entity.setSales(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setQuantity(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setStock(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setTimeStamp(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBenefitAmt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHelpCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWarningStock(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProductCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProdTypeId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setScale(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCurrQqLast(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShelvesFlag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPointAmt(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBetweenSales(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDetailTypeId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setProductType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBetweenSaleAmt(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setVipPrice(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBetweenProfit(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDispatchPrice(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }

    /**
     * No key column exists, so the rowId SQLite assigned is ignored and the entity is left
     * unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(ProductInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Returns null for every entity, including a null one, since there is no key field to read.
     */
    @Override
    public Void getKey(ProductInfo entity) {
        return null;
    }

    /**
     * Returns false for every entity, because a ProductInfo never carries a key.
     */
    @Override
    public boolean hasKey(ProductInfo entity) {
        // TODO
        return false;
    }

    /**
     * Returning true tells AbstractDao the entity has setters, so an existing instance may be
     * overwritten in place, as the three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
