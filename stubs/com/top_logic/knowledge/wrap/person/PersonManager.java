package com.top_logic.knowledge.wrap.person;

import java.util.Map;

/**
 * Stand-in for the platform's person manager; it knows the "root" account that every
 * installation has.
 */
public class PersonManager {

	private static final PersonManager INSTANCE = new PersonManager();

	private final Map<String, Person> persons = Map.of("root", new Person());

	/**
	 * The one manager.
	 */
	public static PersonManager getManager() {
		return INSTANCE;
	}

	/**
	 * The person with the given account name, or null.
	 */
	public Person getPersonByName(String name) {
		return persons.get(name);
	}

}
