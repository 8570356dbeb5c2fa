/*
 * Matches a decoded pattern against an AbstractString by trying each MatchNode of a chain at a
 * position and combining their bit-mask results with OR. While a chain is tried, flags holds that
 * position, so a re-entry at the same position answers 2 instead of recursing. Nodes with a mode
 * set first scan a greedy run of CharNode, CharRangeNode or AnyNode matches. They then back off
 * one position at a time, trying the tail nodes.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

public class RENode {


	public MatchNode first;
	public int flags;
	public int mode;

	// result bit 1 ends the search at once, 2 lets the caller go on
	public final int match(AbstractString s, int pos) {
		if (flags == pos)
			return 2;
		// The fast scan needs at least two characters left after pos; otherwise the plain chain is
		// tried.
		if (mode > 0 && pos + 2 <= s.getSize()) {
			MatchNode head = first;
			if (head == null)
				return 2;
			int stop, split;
			MatchNode tail = null;
			if (mode == 1) {
				stop = s.getSize();
				split = pos;
			} else if (mode == 2) {
				tail = head.owner.first.next;
				split = pos + 1;
				stop = s.getSize();
			} else if (mode == 3) {
				final RENode n = head.owner;
				if (n != null)
					tail = n.first;
				if (!(head instanceof RepeatNode))
					return 0;
				final RepeatNode rn = (RepeatNode)head;
				// Example: min 2 and max 5 at pos 3 in a 6-char string give split 5 and stop 6,
				// because the size caps the 8 that max would allow.
				split = pos + rn.min;
				stop = rn.max != -1 && rn.max + pos <= s.getSize() ? rn.max + pos : s.getSize();
				head = rn.body.first;
			} else
				return matchChain(s, pos);
			int i = pos;
			int end;
			MatchNode lastNode = head;
			for (; i < stop; i = end) {
				if (lastNode instanceof CharNode) {
					for (end = i; end < stop && ((CharNode)lastNode).ch == s.getChar(end); end++);
				} else if (lastNode instanceof CharRangeNode) {
					for (end = i; end < stop; end++)
						if (s.getChar(end) < ((CharRangeNode)lastNode).low || s.getChar(end) > ((CharRangeNode)lastNode).high)
							break;
				} else if (lastNode instanceof AnyNode)
					end = stop;
				else
					return matchChain(s, pos);
				if (i != end && lastNode != head)
					lastNode = head;
				else {
					lastNode = lastNode.next;
					if (lastNode == null || mode == 1 && lastNode.owner != this) {
						i = end;
						break;
					}
				}
			}
			if (mode == 1)
				for (tail = lastNode; tail != null && tail.owner == this; tail = tail.next);
			if (i >= split) {
				if (i == s.getSize() && tail == null)
					return 1;
				int mask = 0;
				int flagsBackup = flags;
				// Backs off from the scan's end toward split, giving up at the first position
				// where no tail node returns bit 2.
				for (; i >= split; i--) {
					flags = i;
					mask = 0;
					for (MatchNode mn = tail; mn != null; mn = mn.next)
						if (((mask |= mn.match(s, i)) & 1) > 0)
							return 1;
					if ((mask & 2) == 0)
						break;
				}
				flags = flagsBackup;
				return mask > 0 ? mask : 2;
			} else if (i < s.getSize() && (tail == null || mode != 3 && tail.owner == null))
				return 4;
			return 2;
		}
		return matchChain(s, pos);
	}

	public final int matchChain(AbstractString s, int pos) {
		MatchNode mn = first;
		int flagsBackup = flags;
		flags = pos;
		// A chain with no nodes leaves mask 0, which is reported as 2.
		int mask = 0;
		for (; mn != null; mn = mn.next)
			if (((mask |= mn.match(s, pos)) & 1) > 0)
				return 1;
		flags = flagsBackup;
		return mask > 0 ? mask : 2;
	}
}
