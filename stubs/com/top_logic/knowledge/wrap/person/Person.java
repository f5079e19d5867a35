package com.top_logic.knowledge.wrap.person;

/**
 * Stand-in for the platform's person account.
 */
public class Person {
}
