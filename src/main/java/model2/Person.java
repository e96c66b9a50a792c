/*
 * Mutable first and last name holder that the test passes as search criteria; unset fields stay
 * null.
 */
package model2;

public class Person {

	String vorname;
	String nachname;

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	public void setNachname(String nachname) {
		this.nachname = nachname;
	}
}
