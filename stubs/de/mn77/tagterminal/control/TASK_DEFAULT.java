// Stand-in for the outside enum TASK_DEFAULT.
package de.mn77.tagterminal.control;

public enum TASK_DEFAULT {}
