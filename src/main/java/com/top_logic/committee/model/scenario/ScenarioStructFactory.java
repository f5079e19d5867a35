package com.top_logic.committee.model.scenario;

/**
 * Holds the one scenario root for the life of the JVM.
 */
public class ScenarioStructFactory {

	private static final ScenarioStructFactory INSTANCE = new ScenarioStructFactory();

	private final ScenarioRoot root = new ScenarioRoot();

	/**
	 * The one factory.
	 */
	public static ScenarioStructFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The root of all scenarios.
	 */
	public ScenarioRoot getRootScenarioStruct() {
		return root;
	}

}
