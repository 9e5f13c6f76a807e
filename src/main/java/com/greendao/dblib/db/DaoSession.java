/*
 * Holds one DAO for each entity type of the schema, all working against the single Database handed
 * in by DaoMaster. The constructor clones each registered DaoConfig, gives the clone the requested
 * identity scope, builds the DAO on that clone, and registers the DAO under its entity class.
 * After that, both the typed getters and AbstractDaoSession's generic entity operations reach the
 * same DAO objects. clear empties every identity scope, so objects cached by this session are
 * dropped and later reads go back to the database. Configs and DAOs are created once per session
 * and never replaced.
 */
package com.greendao.dblib.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.greendao.dblib.bean.User;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.Shuff;
import com.greendao.dblib.bean.DidSendmsg;
import com.greendao.dblib.bean.Message;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.bean.ExChangeCard;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.bean.ShopProductSearchInfo;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.CustInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs registered in DaoMaster. Each copy carries this session's
     * identity scope, so sessions do not share cached entities.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig shuffDaoConfig;
    private final DaoConfig didSendmsgDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig productInfoDaoConfig;
    private final DaoConfig scanCountProductInfoDaoConfig;
    private final DaoConfig glodShopDaoConfig;
    private final DaoConfig skyDetealInfoDaoConfig;
    private final DaoConfig exChangeCardDaoConfig;
    private final DaoConfig prodOffLineSaleDaoConfig;
    private final DaoConfig shopsInfoDaoConfig;
    private final DaoConfig commodityInfoDaoConfig;
    private final DaoConfig employeeInfoDaoConfig;
    private final DaoConfig payTypeInfoDaoConfig;
    private final DaoConfig productTypeInfoDaoConfig;
    private final DaoConfig prodSearchHistoryInfoDaoConfig;
    private final DaoConfig shopProductSearchInfoDaoConfig;
    private final DaoConfig nearbyShopsDaoConfig;
    private final DaoConfig payOrderAddressInfoDaoConfig;
    private final DaoConfig shopReceiveCodeInfoDaoConfig;
    private final DaoConfig authInfoDaoConfig;
    private final DaoConfig custAuthInfoDaoConfig;
    private final DaoConfig custInfoDaoConfig;

    /**
     * Built once in the constructor from the matching config field, and final, so every getter
     * returns the same instance for the life of the session.
     */
    private final UserDao userDao;
    private final GroupDao groupDao;
    private final ShuffDao shuffDao;
    private final DidSendmsgDao didSendmsgDao;
    private final MessageDao messageDao;
    private final ProductInfoDao productInfoDao;
    private final ScanCountProductInfoDao scanCountProductInfoDao;
    private final GlodShopDao glodShopDao;
    private final SkyDetealInfoDao skyDetealInfoDao;
    private final ExChangeCardDao exChangeCardDao;
    private final ProdOffLineSaleDao prodOffLineSaleDao;
    private final ShopsInfoDao shopsInfoDao;
    private final CommodityInfoDao commodityInfoDao;
    private final EmployeeInfoDao employeeInfoDao;
    private final PayTypeInfoDao payTypeInfoDao;
    private final ProductTypeInfoDao productTypeInfoDao;
    private final ProdSearchHistoryInfoDao prodSearchHistoryInfoDao;
    private final ShopProductSearchInfoDao shopProductSearchInfoDao;
    private final NearbyShopsDao nearbyShopsDao;
    private final PayOrderAddressInfoDao payOrderAddressInfoDao;
    private final ShopReceiveCodeInfoDao shopReceiveCodeInfoDao;
    private final AuthInfoDao authInfoDao;
    private final CustAuthInfoDao custAuthInfoDao;
    private final CustInfoDao custInfoDao;

    /**
     * daoConfigMap comes from DaoMaster's registrations; type decides how each DAO caches the
     * entities it loads.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Keeps db for AbstractDaoSession's own operations; the DAOs reach the database through
        // their configs.
        super(db);

        // get returns null for a class that DaoMaster never registered, and the clone call then
        // throws a NullPointerException. Cloning before initIdentityScope keeps the master's
        // shared config unchanged for other sessions.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        // Gives the cloned config its own identity scope of the requested type. This must happen
        // before the DAO is built, because the DAO reads its config at construction.
        userDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        shuffDaoConfig = daoConfigMap.get(ShuffDao.class).clone();
        shuffDaoConfig.initIdentityScope(type);

        didSendmsgDaoConfig = daoConfigMap.get(DidSendmsgDao.class).clone();
        didSendmsgDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        productInfoDaoConfig = daoConfigMap.get(ProductInfoDao.class).clone();
        productInfoDaoConfig.initIdentityScope(type);

        scanCountProductInfoDaoConfig = daoConfigMap.get(ScanCountProductInfoDao.class).clone();
        scanCountProductInfoDaoConfig.initIdentityScope(type);

        glodShopDaoConfig = daoConfigMap.get(GlodShopDao.class).clone();
        glodShopDaoConfig.initIdentityScope(type);

        skyDetealInfoDaoConfig = daoConfigMap.get(SkyDetealInfoDao.class).clone();
        skyDetealInfoDaoConfig.initIdentityScope(type);

        exChangeCardDaoConfig = daoConfigMap.get(ExChangeCardDao.class).clone();
        exChangeCardDaoConfig.initIdentityScope(type);

        prodOffLineSaleDaoConfig = daoConfigMap.get(ProdOffLineSaleDao.class).clone();
        prodOffLineSaleDaoConfig.initIdentityScope(type);

        shopsInfoDaoConfig = daoConfigMap.get(ShopsInfoDao.class).clone();
        shopsInfoDaoConfig.initIdentityScope(type);

        commodityInfoDaoConfig = daoConfigMap.get(CommodityInfoDao.class).clone();
        commodityInfoDaoConfig.initIdentityScope(type);

        employeeInfoDaoConfig = daoConfigMap.get(EmployeeInfoDao.class).clone();
        employeeInfoDaoConfig.initIdentityScope(type);

        payTypeInfoDaoConfig = daoConfigMap.get(PayTypeInfoDao.class).clone();
        payTypeInfoDaoConfig.initIdentityScope(type);

        productTypeInfoDaoConfig = daoConfigMap.get(ProductTypeInfoDao.class).clone();
        productTypeInfoDaoConfig.initIdentityScope(type);

        prodSearchHistoryInfoDaoConfig = daoConfigMap.get(ProdSearchHistoryInfoDao.class).clone();
        prodSearchHistoryInfoDaoConfig.initIdentityScope(type);

        shopProductSearchInfoDaoConfig = daoConfigMap.get(ShopProductSearchInfoDao.class).clone();
        shopProductSearchInfoDaoConfig.initIdentityScope(type);

        nearbyShopsDaoConfig = daoConfigMap.get(NearbyShopsDao.class).clone();
        nearbyShopsDaoConfig.initIdentityScope(type);

        payOrderAddressInfoDaoConfig = daoConfigMap.get(PayOrderAddressInfoDao.class).clone();
        payOrderAddressInfoDaoConfig.initIdentityScope(type);

        shopReceiveCodeInfoDaoConfig = daoConfigMap.get(ShopReceiveCodeInfoDao.class).clone();
        shopReceiveCodeInfoDaoConfig.initIdentityScope(type);

        authInfoDaoConfig = daoConfigMap.get(AuthInfoDao.class).clone();
        authInfoDaoConfig.initIdentityScope(type);

        // The same clone-and-scope pair applies to the keyless CustAuthInfo and CustInfo entities.
        // Their DAOs report no key, so an identity scope has no key under which to keep their
        // objects.
        custAuthInfoDaoConfig = daoConfigMap.get(CustAuthInfoDao.class).clone();
        custAuthInfoDaoConfig.initIdentityScope(type);

        custInfoDaoConfig = daoConfigMap.get(CustInfoDao.class).clone();
        custInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs have been prepared. Each receives this
        // session, and its config supplies the statements and identity scope it uses.
        userDao = new UserDao(userDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        shuffDao = new ShuffDao(shuffDaoConfig, this);
        didSendmsgDao = new DidSendmsgDao(didSendmsgDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        productInfoDao = new ProductInfoDao(productInfoDaoConfig, this);
        scanCountProductInfoDao = new ScanCountProductInfoDao(scanCountProductInfoDaoConfig, this);
        glodShopDao = new GlodShopDao(glodShopDaoConfig, this);
        skyDetealInfoDao = new SkyDetealInfoDao(skyDetealInfoDaoConfig, this);
        exChangeCardDao = new ExChangeCardDao(exChangeCardDaoConfig, this);
        prodOffLineSaleDao = new ProdOffLineSaleDao(prodOffLineSaleDaoConfig, this);
        shopsInfoDao = new ShopsInfoDao(shopsInfoDaoConfig, this);
        commodityInfoDao = new CommodityInfoDao(commodityInfoDaoConfig, this);
        employeeInfoDao = new EmployeeInfoDao(employeeInfoDaoConfig, this);
        payTypeInfoDao = new PayTypeInfoDao(payTypeInfoDaoConfig, this);
        productTypeInfoDao = new ProductTypeInfoDao(productTypeInfoDaoConfig, this);
        prodSearchHistoryInfoDao = new ProdSearchHistoryInfoDao(prodSearchHistoryInfoDaoConfig, this);
        shopProductSearchInfoDao = new ShopProductSearchInfoDao(shopProductSearchInfoDaoConfig, this);
        nearbyShopsDao = new NearbyShopsDao(nearbyShopsDaoConfig, this);
        payOrderAddressInfoDao = new PayOrderAddressInfoDao(payOrderAddressInfoDaoConfig, this);
        shopReceiveCodeInfoDao = new ShopReceiveCodeInfoDao(shopReceiveCodeInfoDaoConfig, this);
        authInfoDao = new AuthInfoDao(authInfoDaoConfig, this);
        custAuthInfoDao = new CustAuthInfoDao(custAuthInfoDaoConfig, this);
        custInfoDao = new CustInfoDao(custInfoDaoConfig, this);

        // Maps each entity class to its DAO. Calls on the session that take only an entity object
        // find their DAO by the object's class, so an unregistered class cannot be handled through
        // the session.
        registerDao(User.class, userDao);
        registerDao(Group.class, groupDao);
        registerDao(Shuff.class, shuffDao);
        registerDao(DidSendmsg.class, didSendmsgDao);
        registerDao(Message.class, messageDao);
        registerDao(ProductInfo.class, productInfoDao);
        registerDao(ScanCountProductInfo.class, scanCountProductInfoDao);
        registerDao(GlodShop.class, glodShopDao);
        registerDao(SkyDetealInfo.class, skyDetealInfoDao);
        registerDao(ExChangeCard.class, exChangeCardDao);
        registerDao(ProdOffLineSale.class, prodOffLineSaleDao);
        registerDao(ShopsInfo.class, shopsInfoDao);
        registerDao(CommodityInfo.class, commodityInfoDao);
        registerDao(EmployeeInfo.class, employeeInfoDao);
        registerDao(PayTypeInfo.class, payTypeInfoDao);
        registerDao(ProductTypeInfo.class, productTypeInfoDao);
        registerDao(ProdSearchHistoryInfo.class, prodSearchHistoryInfoDao);
        registerDao(ShopProductSearchInfo.class, shopProductSearchInfoDao);
        registerDao(NearbyShops.class, nearbyShopsDao);
        registerDao(PayOrderAddressInfo.class, payOrderAddressInfoDao);
        registerDao(ShopReceiveCodeInfo.class, shopReceiveCodeInfoDao);
        registerDao(AuthInfo.class, authInfoDao);
        registerDao(CustAuthInfo.class, custAuthInfoDao);
        // CustInfo is the last of the 24 pairings; every DAO built above is registered under its
        // entity class.
        registerDao(CustInfo.class, custInfoDao);
    }
    
    /**
     * Empties the identity scope of every config this session owns, so cached entity objects are
     * forgotten. Rows in the database are not touched, and other sessions keep their own caches.
     */
    public void clear() {
        // Each call affects only this session's clone, never the config held in DaoMaster.
        userDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        shuffDaoConfig.clearIdentityScope();
        didSendmsgDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        productInfoDaoConfig.clearIdentityScope();
        scanCountProductInfoDaoConfig.clearIdentityScope();
        glodShopDaoConfig.clearIdentityScope();
        skyDetealInfoDaoConfig.clearIdentityScope();
        exChangeCardDaoConfig.clearIdentityScope();
        prodOffLineSaleDaoConfig.clearIdentityScope();
        shopsInfoDaoConfig.clearIdentityScope();
        commodityInfoDaoConfig.clearIdentityScope();
        employeeInfoDaoConfig.clearIdentityScope();
        payTypeInfoDaoConfig.clearIdentityScope();
        productTypeInfoDaoConfig.clearIdentityScope();
        prodSearchHistoryInfoDaoConfig.clearIdentityScope();
        shopProductSearchInfoDaoConfig.clearIdentityScope();
        nearbyShopsDaoConfig.clearIdentityScope();
        payOrderAddressInfoDaoConfig.clearIdentityScope();
        shopReceiveCodeInfoDaoConfig.clearIdentityScope();
        authInfoDaoConfig.clearIdentityScope();
        custAuthInfoDaoConfig.clearIdentityScope();
        custInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the DAO created in the constructor. Repeated calls give the same
     * object, bound to this session's identity scope.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public ShuffDao getShuffDao() {
        return shuffDao;
    }

    public DidSendmsgDao getDidSendmsgDao() {
        return didSendmsgDao;
    }

    /**
     * Entities loaded through this DAO stay in this session's cache until clear is called, when
     * the scope type keeps them.
     */
    public MessageDao getMessageDao() {
        return messageDao;
    }

    public ProductInfoDao getProductInfoDao() {
        return productInfoDao;
    }

    public ScanCountProductInfoDao getScanCountProductInfoDao() {
        return scanCountProductInfoDao;
    }

    public GlodShopDao getGlodShopDao() {
        return glodShopDao;
    }

    public SkyDetealInfoDao getSkyDetealInfoDao() {
        return skyDetealInfoDao;
    }

    public ExChangeCardDao getExChangeCardDao() {
        return exChangeCardDao;
    }

    public ProdOffLineSaleDao getProdOffLineSaleDao() {
        return prodOffLineSaleDao;
    }

    public ShopsInfoDao getShopsInfoDao() {
        return shopsInfoDao;
    }

    public CommodityInfoDao getCommodityInfoDao() {
        return commodityInfoDao;
    }

    public EmployeeInfoDao getEmployeeInfoDao() {
        return employeeInfoDao;
    }

    public PayTypeInfoDao getPayTypeInfoDao() {
        return payTypeInfoDao;
    }

    public ProductTypeInfoDao getProductTypeInfoDao() {
        return productTypeInfoDao;
    }

    public ProdSearchHistoryInfoDao getProdSearchHistoryInfoDao() {
        return prodSearchHistoryInfoDao;
    }

    public ShopProductSearchInfoDao getShopProductSearchInfoDao() {
        return shopProductSearchInfoDao;
    }

    public NearbyShopsDao getNearbyShopsDao() {
        return nearbyShopsDao;
    }

    public PayOrderAddressInfoDao getPayOrderAddressInfoDao() {
        return payOrderAddressInfoDao;
    }

    public ShopReceiveCodeInfoDao getShopReceiveCodeInfoDao() {
        return shopReceiveCodeInfoDao;
    }

    public AuthInfoDao getAuthInfoDao() {
        return authInfoDao;
    }

    /**
     * The returned DAO works with entities that have no key: getKey returns null and hasKey is
     * false, so key-based calls have no key to match.
     */
    public CustAuthInfoDao getCustAuthInfoDao() {
        return custAuthInfoDao;
    }

    /**
     * Like getCustAuthInfoDao, this returns a DAO for a keyless table. Rows are matched through
     * column Properties in queries rather than by key.
     */
    public CustInfoDao getCustInfoDao() {
        return custInfoDao;
    }

}
