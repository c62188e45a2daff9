/*
 * Checks a full round trip through FinalDb with Examination beans. Two beans are saved, and one is
 * found again by a where clause on idCard with its name and update time intact. Both are then
 * listed newest first by updateDate. Finally one bean is renamed through update and deleted, which
 * leaves one row.
 */
package net.tsz.afinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnoza.homeland.bean.Examination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** The afinal stand-in's FinalDb: a bean saved, found by a where clause and by order, updated and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FinalDbTest {

	/**
	 * Builds a bean with only the three fields the test reads back. updated is the millisecond
	 * value given to Date, so getTime() can later be compared exactly.
	 */
	private static Examination examination(String idCard, String name, long updated) {
		Examination e = new Examination();
		e.setIdCard(idCard);
		e.setName(name);
		e.setUpdateDate(new Date(updated));
		return e;
	}

	@Test
	public void saveFindUpdateDeleteRoundTrip() {
		FinalDb db = FinalDb.create(RuntimeEnvironment.getApplication(), "homeland");
		db.save(examination("440101199001011234", "张三", 1000L));
		db.save(examination("440101199202025678", "李四", 2000L));

		List<Examination> found = db.findAllByWhere(Examination.class, "idCard = '440101199001011234'");
		assertEquals(1, found.size());
		Examination zhang = found.get(0);
		assertEquals("张三", zhang.getName());
		// The Date has to come back with its exact millisecond value, so a store that kept only
		// whole seconds would fail here.
		assertEquals(1000L, zhang.getUpdateDate().getTime());

		// Descending updateDate puts 李四 (2000) before 张三 (1000), so this checks that the order
		// string is applied.
		List<Examination> all = db.findAll(Examination.class, "updateDate desc");
		assertEquals("李四", all.get(0).getName());
		assertEquals("张三", all.get(1).getName());

		// Renames the bean that findAllByWhere returned and writes it back. The assertion below
		// queries the store again rather than trusting the object in memory.
		zhang.setName("张三丰");
		db.update(zhang);
		assertEquals("张三丰",
				db.findAllByWhere(Examination.class, "idCard = '440101199001011234'").get(0).getName());

		// After delete the where clause finds nothing, while the listing still holds one row (李四),
		// so delete removed only this bean.
		db.delete(zhang);
		assertTrue(db.findAllByWhere(Examination.class, "idCard = '440101199001011234'").isEmpty());
		assertEquals(1, db.findAll(Examination.class, "updateDate desc").size());
	}
}
