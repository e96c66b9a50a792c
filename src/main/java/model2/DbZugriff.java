/*
 * Looks up, in a PostgreSQL database, the email addresses of every user whose last or first name
 * matches a given person's name, ignoring case. The constructor opens one connection that the
 * lookup reuses. main fills a Person from up to two arguments (last name, then first name), runs
 * the lookup and prints each address.
 */
package model2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DbZugriff {

	Connection dbVerbindung;
	Statement sqlStatement;
	ResultSet ergebnisTabelle;

	public DbZugriff() {

		try {
			Class.forName("org.postgresql.Driver");
			// If loading the driver or connecting fails, the exception is only printed and the
			// connection stays null, so a later lookup throws and main prints that instead.
			dbVerbindung = DriverManager.getConnection("jdbc:postgresql:emaille", "dbuser", "<password>");
			// Statement mit scrollbarem, nur lesbarem Ergebnis erzeugen
			sqlStatement = dbVerbindung.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (Exception exc) {
			exc.printStackTrace();
		}

	}

	//liefert alle email-Adressen des übergebenen Benutzers zurück
	ArrayList sucheAdressenVonUser(Person user) throws SQLException {

		ArrayList liste = new ArrayList();
		String query = "select email from benutzer "
				+ "inner join emailaddr on benutzer.id = emailaddr.name "
				+ "where benutzer.nachname ilike ? "
				+ "or benutzer.vorname ilike ?";
		// Names are bound as parameters, but ilike still treats % and _ inside them as wildcards.
		PreparedStatement prepStat = dbVerbindung.prepareStatement(query);
		prepStat.setString(1, user.getNachname());
		prepStat.setString(2, user.getVorname());
		// Each call replaces the shared result field.
		ergebnisTabelle = prepStat.executeQuery();

		while (ergebnisTabelle.next()) {
			liste.add(ergebnisTabelle.getString("email"));
		}

		return liste;
	}
	
	public static void main(String args[]) {
		DbZugriff dbz = new DbZugriff();
		ArrayList<String> adressen = null;
		Person person = new Person();
		if (args.length > 0) {
			person.setNachname(args[0]);
		}
		if (args.length > 1) {
			person.setVorname(args[1]);
		}
		try {
			adressen = dbz.sucheAdressenVonUser(person);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// adressen stays null when the lookup threw, so nothing is printed.
		if (adressen != null) {
			for (String item: adressen) {
				System.out.println(item);
			}
		}

	}

}
