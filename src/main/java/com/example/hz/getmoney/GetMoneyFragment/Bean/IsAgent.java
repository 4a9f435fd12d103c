package com.example.hz.getmoney.GetMoneyFragment.Bean;

/**
 * Answer of IsAgentAPI: "0" employee, "1" agent, "2" agent and employee, "3" no permission.
 */
public class IsAgent {
    /**
     * Compared as text, so any other value matches none of the four.
     */
    public String agentType;
}
