package com.melrodex.calypsotools.tools

/**
 * Describes how a particular block of data is to be parsed/written
 */
interface CalypsoStream {
    /**
     * Provides all the information and metadata necessary for the environment to
     * know how to parse/write this block of data.
     *
     * @return The information about this particular data block.
     */


    fun getInfo(): StartupInfo?

    /**
     * Parses the block of data in the environment, assigning data from the parsing to
     * nodes in the hierarchy.
     *
     * @param env Provides a reference to the environment before it is parsed
     * @throws Exception
     */
    @Throws(Exception::class)
    fun parse(env: CalypsoEnvironment)

    /**
     * Serializes the tree structure back to the data format of the block it represents
     *
     * @param env Provides a reference to the environment before it is written
     */
    fun write(env: CalypsoEnvironment)
}
