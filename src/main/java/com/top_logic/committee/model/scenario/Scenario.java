package com.top_logic.committee.model.scenario;

import com.top_logic.committee.model.committee.Committee;

import java.util.ArrayList;
import java.util.List;

/**
 * A scenario: committees as elements linked to their successors.
 */
public class Scenario {

	private final String name;

	private final List<ScenarioElement> elements = new ArrayList<>();

	Scenario(String name) {
		this.name = name;
	}

	/**
	 * The scenario's name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Creates an element for the given committee in this scenario.
	 */
	public ScenarioElement createScenarioElement(String name, Committee committee) {
		ScenarioElement element = new ScenarioElement(name, committee);
		elements.add(element);
		return element;
	}

	/**
	 * The elements in the order they were created.
	 */
	public List<ScenarioElement> getElements() {
		return elements;
	}

}
