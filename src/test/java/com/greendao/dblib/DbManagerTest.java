/*
 * Checks that user and product rows written through the DAO singletons can be read, updated and
 * deleted in the database made for one user id.
 */
package com.greendao.dblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With a plain Application set in the config, the app's own application class does not run for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbManagerTest {

    @Test
    public void rowsRoundTripThroughTheUsersDatabase() {
        // Comes first, before any DAO is used.
        DbManager.getInstance().createDbByUserId(RuntimeEnvironment.getApplication(), "u100");

        UserDaoInstance users = UserDaoInstance.getInstance();
        User friend = new User();
        friend.setUserId("f1");
        friend.setUserName("Zhang");
        users.insertUser(friend);
        assertEquals("Zhang", users.getUserByUserId("f1").getUserName());
        assertEquals(1, users.getFriendList().size());

        // Once its status is set to 1, the user drops out of the friend list, which held it while
        // the flag was unset.
        users.modifyFriendStatu("f1", 1);
        assertEquals(1, users.getUserByUserId("f1").getIsMyFriend());
        assertTrue(users.getFriendList().isEmpty());

        ProductInfoDaoInstance products = ProductInfoDaoInstance.getInstance();
        ProductInfo product = new ProductInfo();
        product.setBarCode("6901028000000");
        product.setProdName("Tea");
        product.setStock(12.0);
        products.insertProductInfo(product);
        product.setProdName("Green tea");
        // Inserting the same barcode again leaves one row with the later name, so insert acts as a
        // replace keyed on the barcode.
        products.insertProductInfo(product);
        assertEquals(1, products.getProductInfoList().size());
        assertEquals("Green tea", products.getProdInfoByBarCode("6901028000000").getProdName());
        assertEquals(12.0, products.getProdInfoByBarCode("6901028000000").getStock(), 0.001);
        // Finds the product by part of its name.
        assertEquals(1, products.getProductInfoList("Green").size());

        products.deleteProductInfo("6901028000000");
        // A deleted barcode reads back as null, not as an empty product.
        assertNull(products.getProdInfoByBarCode("6901028000000"));
    }
}
