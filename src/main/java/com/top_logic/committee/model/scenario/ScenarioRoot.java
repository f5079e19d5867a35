package com.top_logic.committee.model.scenario;

import java.util.ArrayList;
import java.util.List;

/**
 * The root that holds all scenarios.
 */
public class ScenarioRoot {

	private final List<Scenario> scenarios = new ArrayList<>();

	/**
	 * Creates a scenario under this root.
	 */
	public Scenario createScenario(String name) {
		Scenario scenario = new Scenario(name);
		scenarios.add(scenario);
		return scenario;
	}

	/**
	 * The scenarios in the order they were created.
	 */
	public List<Scenario> getScenarios() {
		return scenarios;
	}

}
