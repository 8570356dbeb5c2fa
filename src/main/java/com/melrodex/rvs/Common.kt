package com.melrodex.rvs
