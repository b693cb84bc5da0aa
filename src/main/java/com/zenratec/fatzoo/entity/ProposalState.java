package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

public enum ProposalState {
	@k_2(name = "accepted")
	ACCEPTED("accepted"), @k_2(name = "declined")
	DECLINED("declined"), @k_2(name = "pending")
	PENDING("pending");

	private final String jsonName;

	ProposalState(String jsonName) {
		this.jsonName = jsonName;
	}

	/**
	 * Returns the lowercase name given to the constant, e.g. "pending" for PENDING.
	 */
	@Override
	public String toString() {
		return this.jsonName;
	}
}
