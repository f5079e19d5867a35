package com.top_logic.committee.model.scenario;

import com.top_logic.committee.model.committee.Committee;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A committee's place in a scenario.
 */
public class ScenarioElement {

	private final String name;

	private final Committee committee;

	private final Map<ScenarioElement, Integer> successors = new LinkedHashMap<>();

	ScenarioElement(String name, Committee committee) {
		this.name = name;
		this.committee = committee;
	}

	/**
	 * The committee this element stands for.
	 */
	public Committee getCommittee() {
		return committee;
	}

	/**
	 * Links the given element as a successor of this one, with the given number.
	 */
	public void addSuccessor(ScenarioElement successor, int number) {
		successors.put(successor, number);
	}

	/**
	 * The successors, each with the number of its link.
	 */
	public Map<ScenarioElement, Integer> getSuccessors() {
		return successors;
	}

}
