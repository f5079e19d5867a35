package com.top_logic.contact.business;

import com.top_logic.knowledge.wrap.person.Person;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's person contact: one contact per person.
 */
public class PersonContact {

	private static final Map<Person, PersonContact> CONTACTS = new HashMap<>();

	/**
	 * The contact of the given person.
	 */
	public static PersonContact getPersonContact(Person person) {
		return CONTACTS.computeIfAbsent(person, p -> new PersonContact());
	}

}
