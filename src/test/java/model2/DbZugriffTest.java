/*
 * Inserts two users and their email addresses, then checks that a search by last name alone and
 * one by first name alone each return only that user's addresses, with differing letter case.
 */
package model2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class DbZugriffTest {

	@Test
	public void findetAdressenNachNachnameOderVorname() throws Exception {
		DbZugriff dbz = new DbZugriff();
		// With autocommit off, the rollback in finally discards the inserted rows even when an
		// assertion fails.
		dbz.dbVerbindung.setAutoCommit(false);
		try {
			dbz.sqlStatement.execute("with b as (insert into benutzer (vorname, nachname) values ('Max', 'Muster') returning id) "
					+ "insert into emailaddr select id, unnest(array['max@a.de', 'max@b.de']) from b");
			dbz.sqlStatement.execute("with b as (insert into benutzer (vorname, nachname) values ('Eva', 'Meier') returning id) "
					+ "insert into emailaddr select id, 'eva@c.de' from b");
			Person person = new Person();
			person.setNachname("MUSTER");
			ArrayList<String> liste = dbz.sucheAdressenVonUser(person);
			// Sorting is needed because the query fixes no row order.
			Collections.sort(liste);
			assertEquals(Arrays.asList("max@a.de", "max@b.de"), liste);
			person = new Person();
			person.setVorname("eva");
			assertEquals(Arrays.asList("eva@c.de"), dbz.sucheAdressenVonUser(person));
		} finally {
			dbz.dbVerbindung.rollback();
		}
	}
}
